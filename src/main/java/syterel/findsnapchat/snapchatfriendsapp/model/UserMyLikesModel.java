/*
 * Holds a user email and the Integer UserLastc. Because UserLastc is boxed, it stays null until
 * set, and unboxing it before then throws NullPointerException.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UserMyLikesModel {

    private String UserEmailId;
    private Integer UserLastc;

    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public Integer getUserLastc() {
        return UserLastc;
    }

    public void setUserLastc(Integer userLastc) {
        UserLastc = userLastc;
    }
}
