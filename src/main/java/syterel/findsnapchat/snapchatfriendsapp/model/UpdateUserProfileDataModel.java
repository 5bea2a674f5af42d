/*
 * Carries a user email together with one Col_name and Col_val pair, all as Strings, so a single
 * named value can travel with that user. The class only stores the three values and hands them
 * back.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UpdateUserProfileDataModel {

    private String UserEmailId;
    private String Col_name;
    private String Col_val;

    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public String getCol_name() {
        return Col_name;
    }

    public void setCol_name(String col_name) {
        Col_name = col_name;
    }

    public String getCol_val() {
        return Col_val;
    }

    public void setCol_val(String col_val) {
        Col_val = col_val;
    }
}
