/*
 * Collects a name, a user email, UserLastC, a minimum and a maximum age, and String values for
 * UserGender, UserSocial and UserCountrySelect. Each value is stored exactly as given through its
 * setter, with no checks or defaults beyond Java's own.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UsersDataModel {

    private String name;
    private String UserEmailId;
    /**
     * The three int fields are primitives, so unlike the Integer fields elsewhere in this package
     * they are never null. They read 0 until set; for example, a fresh instance reports UserMinAge
     * 0 and UserMaxAge 0.
     */
    private int UserLastC;
    private int UserMinAge;
    private int UserMaxAge;
    private String UserGender;
    private String UserSocial;
    private String UserCountrySelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public int getUserLastC() {
        return UserLastC;
    }

    public void setUserLastC(int userLastC) {
        UserLastC = userLastC;
    }

    public int getUserMinAge() {
        return UserMinAge;
    }

    /**
     * Neither age setter looks at the other field, so UserMinAge can end up greater than
     * UserMaxAge. Nothing in this class keeps the two in order.
     */
    public void setUserMinAge(int userMinAge) {
        UserMinAge = userMinAge;
    }

    public int getUserMaxAge() {
        return UserMaxAge;
    }

    public void setUserMaxAge(int userMaxAge) {
        UserMaxAge = userMaxAge;
    }

    public String getUserGender() {
        return UserGender;
    }

    public void setUserGender(String userGender) {
        UserGender = userGender;
    }

    public String getUserSocial() {
        return UserSocial;
    }

    public void setUserSocial(String userSocial) {
        UserSocial = userSocial;
    }

    public String getUserCountrySelect() {
        return UserCountrySelect;
    }

    public void setUserCountrySelect(String userCountrySelect) {
        UserCountrySelect = userCountrySelect;
    }
}
