// Stand-in backend (see Backend): the safety centre area (emergency contacts).
package backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Each member's emergency contacts: at most three, one per mobile. */
public class SafetyApi {
    static final int MAX_CONTACTS = 3;

    /** A contact, sent as the app's EmergencyContactBean; autoShare "1" shares trips automatically, "-1" not. */
    static class Contact {
        String id, passengerId, mobile, name, autoShare;
    }

    private final Map<String, List<Contact>> contacts = new ConcurrentHashMap<>();
    private int ids;

    SafetyApi(Backend b) {
        b.route("GET", "passenger/emergencyContact/list", this::list);
        b.route("POST", "passenger/emergencyContact/save", this::save);
        b.route("POST", "passenger/emergencyContact/edit", this::edit);
        b.route("POST", "passenger/emergencyContact/delete/{id}", this::delete);
    }

    private synchronized Object list(Call c) {
        return new ArrayList<>(of(c.member()));
    }

    private List<Contact> of(Member m) {
        return contacts.computeIfAbsent(m.id, k -> new ArrayList<>());
    }

    private Contact find(Call c, String id) {
        for (Contact contact : of(c.member())) {
            if (contact.id.equals(id)) return contact;
        }
        throw new ApiError(500, "紧急联系人不存在");
    }

    private synchronized Object save(Call c) throws IOException {
        if (of(c.member()).size() >= MAX_CONTACTS) throw new ApiError(500, "最多添加" + MAX_CONTACTS + "位紧急联系人");
        Contact contact = new Contact();
        contact.id = String.valueOf(++ids);
        contact.passengerId = c.member().id;
        fill(c, contact);
        of(c.member()).add(contact);
        return null;
    }

    private synchronized Object edit(Call c) throws IOException {
        fill(c, find(c, c.param("id")));
        return null;
    }

    private synchronized Object delete(Call c) {
        of(c.member()).remove(find(c, c.path("id")));
        return null;
    }

    /** Takes mobile, name and autoShare from the request; a malformed mobile or one another contact has is refused. */
    private void fill(Call c, Contact contact) throws IOException {
        String mobile = c.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
        for (Contact other : of(c.member())) {
            if (other != contact && other.mobile.equals(mobile)) throw new ApiError(500, "该紧急联系人已存在");
        }
        contact.mobile = mobile;
        contact.name = c.param("name");
        contact.autoShare = "1".equals(c.param("autoShare")) ? "1" : "-1";
    }
}
