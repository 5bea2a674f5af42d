/*
 * Pairs a user email with a password as two plain Strings, read and written only through their
 * getters and setters. Nothing is checked or encoded here.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UserLoginPassModel {

    private String UserEmailId;
    private String UserPass;

    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String userPass) {
        UserPass = userPass;
    }
}
