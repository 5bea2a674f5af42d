/*
 * Mutable holder for the eleven String values of a new user profile, covering email and password,
 * name, age, gender, UserGenderInter, country, three social ids and a bio. Each field has one
 * getter and one setter and nothing else, so no value is checked, trimmed or given a default, and
 * an unset field stays null.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class AddUserProfileModel {

    private String UserEmailId;
    private String UserPass;
    private String UserName;
    /**
     * Age is kept as a String rather than a number, so any text passes through unchanged, and code
     * that needs it as a number has to parse it first.
     */
    private String UserAge;
    private String UserGender;
    private String UserGenderInter;
    private String UserCountry;
    private String UserKikId;
    private String UserSnapchatId;
    private String UserInstagramId;
    private String UserBio;


    public String getUserEmailId() {
        return UserEmailId;
    }

    /**
     * Setters assign by the bare field name. This works because the capitalized field and the
     * lower-case parameter are different identifiers in Java. Renaming the parameter to match the
     * field would turn the line into a self-assignment that leaves the field null.
     */
    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public String getUserPass() {
        return UserPass;
    }

    public void setUserPass(String userPass) {
        UserPass = userPass;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAge() {
        return UserAge;
    }

    public void setUserAge(String userAge) {
        UserAge = userAge;
    }

    public String getUserGender() {
        return UserGender;
    }

    public void setUserGender(String userGender) {
        UserGender = userGender;
    }

    public String getUserGenderInter() {
        return UserGenderInter;
    }

    public void setUserGenderInter(String userGenderInter) {
        UserGenderInter = userGenderInter;
    }

    public String getUserCountry() {
        return UserCountry;
    }

    public void setUserCountry(String userCountry) {
        UserCountry = userCountry;
    }

    public String getUserKikId() {
        return UserKikId;
    }

    public void setUserKikId(String userKikId) {
        UserKikId = userKikId;
    }

    public String getUserSnapchatId() {
        return UserSnapchatId;
    }

    public void setUserSnapchatId(String userSnapchatId) {
        UserSnapchatId = userSnapchatId;
    }

    public String getUserInstagramId() {
        return UserInstagramId;
    }

    public void setUserInstagramId(String userInstagramId) {
        UserInstagramId = userInstagramId;
    }

    public String getUserBio() {
        return UserBio;
    }

    public void setUserBio(String userBio) {
        UserBio = userBio;
    }
}
