/*
 * Holds the String values for a profile image change: UserId, UserNewImgName, UserOldImgName and
 * image_base64. Each has a plain getter and setter, and nothing is checked.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

public class UpdateUserProfileImageModel {

    /**
     * UserId is typed as String here, unlike the Integer userId of UserDataHomeModel, so a value
     * moved between the two has to be converted.
     */
    private String UserId;
    private String UserNewImgName;
    private String UserOldImgName;
    private String image_base64;

    public String getImage_base64() {
        return image_base64;
    }

    public void setImage_base64(String image_base64) {
        this.image_base64 = image_base64;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserNewImgName() {
        return UserNewImgName;
    }

    public void setUserNewImgName(String userNewImgName) {
        UserNewImgName = userNewImgName;
    }

    public String getUserOldImgName() {
        return UserOldImgName;
    }

    public void setUserOldImgName(String userOldImgName) {
        UserOldImgName = userOldImgName;
    }
}
