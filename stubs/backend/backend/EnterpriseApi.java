// Stand-in backend (see Backend): the corporate travel area (enterprises, members, approvers, rules, applications).
package backend;

public class EnterpriseApi {

    EnterpriseApi(Backend b) {
    }
}
