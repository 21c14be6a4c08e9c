// Stand-in backend (see Backend): a passenger account, sent as the app's MemberBean.
package backend;

public class Member {
    public String id;
    public String mobile;
    public String nick;
    public String avatar = "";
    /** "1" once a password is set. */
    public String hasPassword = "0";
    /** "1" asks the app to prompt for a password. */
    public String warnPassword = "1";
    public transient String password;
}
