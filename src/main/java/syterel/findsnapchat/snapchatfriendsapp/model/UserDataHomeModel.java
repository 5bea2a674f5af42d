/*
 * Represents one user entry that is read from JSON through Gson and passed between Android
 * components through a Parcel. Gson fills the fields by their @SerializedName keys. writeToParcel
 * and the protected Parcel constructor copy all nineteen fields in one fixed sequence. The CREATOR
 * field lets the platform rebuild instances from that Parcel. The public no-argument constructor
 * leaves every field null, for Gson or for code that fills the model through its setters.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDataHomeModel implements Parcelable {

    /**
     * Every field is a boxed Integer or a String, so any key absent from the JSON stays null. That
     * null also survives a Parcel round trip, because writeValue records it.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Version")
    @Expose
    private Integer version;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Is_king")
    @Expose
    private Integer isKing;
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("GenderInterest")
    @Expose
    private String genderInterest;
    @SerializedName("ProfileImg")
    @Expose
    private String profileImg;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("KikId")
    @Expose
    private String kikId;
    @SerializedName("SnapId")
    @Expose
    private String snapId;
    @SerializedName("InstaId")
    @Expose
    private String instaId;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Bio")
    @Expose
    private String bio;
    @SerializedName("ImgIsApprove")
    @Expose
    private Integer imgIsApprove;
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    @SerializedName("UserTotalLike")
    @Expose
    private Integer userTotalLike;
    @SerializedName("UserLikeToother")
    @Expose
    private Integer userLikeToother;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, since a Parcel stores
     * no field names. For example, if emailId and userName were swapped on one side only, both are
     * Strings, so each would silently receive the other's value. Swapping userId with emailId
     * instead would cast an Integer to String and throw ClassCastException.
     */
    protected UserDataHomeModel(Parcel in) {
        // readValue returns Object, hence each cast. The class loader argument is only consulted
        // for Parcelable or Serializable payloads, so Integer's or String's loader is enough for
        // these built-in values.
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        version = (Integer) in.readValue(Integer.class.getClassLoader());
        emailId = (String) in.readValue(String.class.getClassLoader());
        userName = (String) in.readValue(String.class.getClassLoader());
        isKing = (Integer) in.readValue(Integer.class.getClassLoader());
        age = (Integer) in.readValue(Integer.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        genderInterest = (String) in.readValue(String.class.getClassLoader());
        profileImg = (String) in.readValue(String.class.getClassLoader());
        country = (String) in.readValue(String.class.getClassLoader());
        kikId = (String) in.readValue(String.class.getClassLoader());
        snapId = (String) in.readValue(String.class.getClassLoader());
        instaId = (String) in.readValue(String.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        bio = (String) in.readValue(String.class.getClassLoader());
        imgIsApprove = (Integer) in.readValue(Integer.class.getClassLoader());
        viewCount = (Integer) in.readValue(Integer.class.getClassLoader());
        userTotalLike = (Integer) in.readValue(Integer.class.getClassLoader());
        userLikeToother = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Public no-argument constructor that leaves all nineteen fields null. Use it when building a
     * model by hand and then calling setters.
     */
    public UserDataHomeModel() {
    }

    /**
     *
     * @return
     * The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The UserId
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     * The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The Version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     *
     * @return
     * The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     *
     * @param emailId
     * The EmailId
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     *
     * @return
     * The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     *
     * @param userName
     * The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     *
     * @return
     * The isKing
     */
    public Integer getIsKing() {
        // Returns the boxed value as parsed, which is null when "Is_king" was absent. Check for
        // null or compare with equals before treating it as an int.
        return isKing;
    }

    /**
     *
     * @param isKing
     * The Is_king
     */
    public void setIsKing(Integer isKing) {
        this.isKing = isKing;
    }

    /**
     *
     * @return
     * The age
     */
    public Integer getAge() {
        return age;
    }

    /**
     *
     * @param age
     * The Age
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     *
     * @return
     * The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     *
     * @param gender
     * The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     *
     * @return
     * The genderInterest
     */
    public String getGenderInterest() {
        return genderInterest;
    }

    /**
     *
     * @param genderInterest
     * The GenderInterest
     */
    public void setGenderInterest(String genderInterest) {
        this.genderInterest = genderInterest;
    }

    /**
     *
     * @return
     * The profileImg
     */
    public String getProfileImg() {
        return profileImg;
    }

    /**
     *
     * @param profileImg
     * The ProfileImg
     */
    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    /**
     *
     * @return
     * The country
     */
    public String getCountry() {
        return country;
    }

    /**
     *
     * @param country
     * The Country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     *
     * @return
     * The kikId
     */
    public String getKikId() {
        return kikId;
    }

    /**
     *
     * @param kikId
     * The KikId
     */
    public void setKikId(String kikId) {
        this.kikId = kikId;
    }

    /**
     *
     * @return
     * The snapId
     */
    public String getSnapId() {
        return snapId;
    }

    /**
     *
     * @param snapId
     * The SnapId
     */
    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }

    /**
     *
     * @return
     * The instaId
     */
    public String getInstaId() {
        return instaId;
    }

    /**
     *
     * @param instaId
     * The InstaId
     */
    public void setInstaId(String instaId) {
        this.instaId = instaId;
    }

    /**
     *
     * @return
     * The date
     */
    public String getDate() {
        return date;
    }

    /**
     *
     * @param date
     * The Date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     *
     * @return
     * The bio
     */
    public String getBio() {
        return bio;
    }

    /**
     *
     * @param bio
     * The Bio
     */
    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     *
     * @return
     * The imgIsApprove
     */
    public Integer getImgIsApprove() {
        return imgIsApprove;
    }

    /**
     *
     * @param imgIsApprove
     * The ImgIsApprove
     */
    public void setImgIsApprove(Integer imgIsApprove) {
        this.imgIsApprove = imgIsApprove;
    }

    /**
     *
     * @return
     * The viewCount
     */
    public Integer getViewCount() {
        // Null when "view_count" was missing, so arithmetic on the result needs a null check
        // first.
        return viewCount;
    }

    /**
     *
     * @param viewCount
     * The view_count
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     *
     * @return
     * The userTotalLike
     */
    public Integer getUserTotalLike() {
        return userTotalLike;
    }

    /**
     *
     * @param userTotalLike
     * The UserTotalLike
     */
    public void setUserTotalLike(Integer userTotalLike) {
        this.userTotalLike = userTotalLike;
    }

    /**
     *
     * @return
     * The userLikeToother
     */
    public Integer getUserLikeToother() {
        return userLikeToother;
    }

    /**
     *
     * @param userLikeToother
     * The UserLikeToother
     */
    public void setUserLikeToother(Integer userLikeToother) {
        this.userLikeToother = userLikeToother;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field with writeValue, which prefixes a type tag, so nulls, Integers and
        // Strings are all restored by readValue. This sequence must stay in step with the
        // constructor's reads, and a new field has to be added at the same position in both
        // places.
        dest.writeValue(userId);
        dest.writeValue(version);
        dest.writeValue(emailId);
        dest.writeValue(userName);
        dest.writeValue(isKing);
        dest.writeValue(age);
        dest.writeValue(gender);
        dest.writeValue(genderInterest);
        dest.writeValue(profileImg);
        dest.writeValue(country);
        dest.writeValue(kikId);
        dest.writeValue(snapId);
        dest.writeValue(instaId);
        dest.writeValue(date);
        dest.writeValue(bio);
        dest.writeValue(imgIsApprove);
        dest.writeValue(viewCount);
        dest.writeValue(userTotalLike);
        dest.writeValue(userLikeToother);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this value reports.
        return 0;
    }


    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<UserDataHomeModel> CREATOR = new Creator<UserDataHomeModel>() {
        @Override
        public UserDataHomeModel createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which does the field-by-field reads.
            return new  UserDataHomeModel(in);
        }

        @Override
        public UserDataHomeModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new  UserDataHomeModel[size];
        }
    };


}
