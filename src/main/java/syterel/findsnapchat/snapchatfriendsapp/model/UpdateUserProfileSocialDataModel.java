/*
 * Pairs a user email with three social ids, KikId, SnapchatId and InstagramId, as plain Strings.
 * Nothing checks their format, and an id that is never set stays null.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UpdateUserProfileSocialDataModel {

    /**
     * Fields are capitalized, and the setters assign them without this. The lower-case parameter
     * names are what keep each parameter distinct from its field.
     */
    private String UserEmailId;
    private String KikId;
    private String SnapchatId;
    private String InstagramId;

    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

    public String getKikId() {
        return KikId;
    }

    public void setKikId(String kikId) {
        KikId = kikId;
    }

    public String getSnapchatId() {
        return SnapchatId;
    }

    public void setSnapchatId(String snapchatId) {
        SnapchatId = snapchatId;
    }

    public String getInstagramId() {
        return InstagramId;
    }

    public void setInstagramId(String instagramId) {
        InstagramId = instagramId;
    }
}
