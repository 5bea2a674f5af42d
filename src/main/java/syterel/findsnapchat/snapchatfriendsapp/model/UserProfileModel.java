package syterel.findsnapchat.snapchatfriendsapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a full profile response. Gson sets the fields directly, so these setters never
 * run during parsing. Unlike UserDataHomeModel, this class is neither Parcelable nor Serializable,
 * so it cannot go into an Intent extra as is.
 */
public class UserProfileModel {

    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("Pass")
    @Expose
    private String pass;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives: a String for text, a Double for any
     * number (7 becomes 7.0), a LinkedTreeMap for an object, an ArrayList for an array, and null
     * for null. Check the runtime type before casting.
     */
    @SerializedName("Mobile")
    @Expose
    private Object mobile;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * Integer keys also accept a quoted whole number: "Age": "25" reads as 25. A value of 25.5
     * throws JsonSyntaxException and fails the whole response.
     */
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
    /**
     * The R_ and Is_ keys are case-sensitive and mixed in spelling. "R_img" has a lower-case i and
     * "R_Gender" an upper-case G. "Is_king" has a lower-case k, while "Is_Active" has an
     * upper-case A. Each must match the server exactly.
     */
    @SerializedName("R_img")
    @Expose
    private Integer rImg;
    @SerializedName("R_Gender")
    @Expose
    private Integer rGender;
    @SerializedName("R_Kik")
    @Expose
    private Integer rKik;
    @SerializedName("R_Snap")
    @Expose
    private Integer rSnap;
    @SerializedName("R_Insta")
    @Expose
    private Integer rInsta;
    @SerializedName("R_Bio")
    @Expose
    private Integer rBio;
    /**
     * The key "view_count" differs from the Java name, and only this annotation links them.
     */
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    /**
     * Object-typed like "Mobile", so the runtime type depends on the JSON, and a number arrives as
     * a Double.
     */
    @SerializedName("u_photo")
    @Expose
    private Object uPhoto;
    /**
     * Integer, not boolean. A JSON true or false under "Is_Active", "Is_Bio" or "Is_king" throws
     * JsonSyntaxException, because Gson does not convert booleans to Integer.
     */
    @SerializedName("Is_Active")
    @Expose
    private Integer isActive;
    @SerializedName("Is_Bio")
    @Expose
    private Integer isBio;
    @SerializedName("Is_king")
    @Expose
    private Integer isKing;
    /**
     * Also Object, so a date string stays a String and is not parsed into a date here.
     */
    @SerializedName("Is_king_date")
    @Expose
    private Object isKingDate;
    @SerializedName("UserTotalLike")
    @Expose
    private Integer userTotalLike;
    @SerializedName("UserLikeToother")
    @Expose
    private Integer userLikeToother;
    @SerializedName("report")
    @Expose
    private Integer report;

    /**
     * 
     * @return
     *     The userId
     */
    public Integer getUserId() {
        // Every Integer getter may return null when its key was absent or null, and unboxing such
        // a value to int throws NullPointerException.
        return userId;
    }

    /**
     * 
     * @param userId
     *     The UserId
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * 
     * @param emailId
     *     The EmailId
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * 
     * @return
     *     The pass
     */
    public String getPass() {
        return pass;
    }

    /**
     * 
     * @param pass
     *     The Pass
     */
    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public Object getMobile() {
        return mobile;
    }

    /**
     * 
     * @param mobile
     *     The Mobile
     */
    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    /**
     * 
     * @return
     *     The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName
     *     The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 
     * @return
     *     The age
     */
    public Integer getAge() {
        return age;
    }

    /**
     * 
     * @param age
     *     The Age
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * 
     * @param gender
     *     The Gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 
     * @return
     *     The genderInterest
     */
    public String getGenderInterest() {
        return genderInterest;
    }

    /**
     * 
     * @param genderInterest
     *     The GenderInterest
     */
    public void setGenderInterest(String genderInterest) {
        this.genderInterest = genderInterest;
    }

    /**
     * 
     * @return
     *     The profileImg
     */
    public String getProfileImg() {
        return profileImg;
    }

    /**
     * 
     * @param profileImg
     *     The ProfileImg
     */
    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    /**
     * 
     * @return
     *     The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The Country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 
     * @return
     *     The kikId
     */
    public String getKikId() {
        return kikId;
    }

    /**
     * 
     * @param kikId
     *     The KikId
     */
    public void setKikId(String kikId) {
        this.kikId = kikId;
    }

    /**
     * 
     * @return
     *     The snapId
     */
    public String getSnapId() {
        return snapId;
    }

    /**
     * 
     * @param snapId
     *     The SnapId
     */
    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }

    /**
     * 
     * @return
     *     The instaId
     */
    public String getInstaId() {
        return instaId;
    }

    /**
     * 
     * @param instaId
     *     The InstaId
     */
    public void setInstaId(String instaId) {
        this.instaId = instaId;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The Date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The bio
     */
    public String getBio() {
        return bio;
    }

    /**
     * 
     * @param bio
     *     The Bio
     */
    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * 
     * @return
     *     The imgIsApprove
     */
    public Integer getImgIsApprove() {
        return imgIsApprove;
    }

    /**
     * 
     * @param imgIsApprove
     *     The ImgIsApprove
     */
    public void setImgIsApprove(Integer imgIsApprove) {
        this.imgIsApprove = imgIsApprove;
    }

    /**
     * 
     * @return
     *     The rImg
     */
    public Integer getRImg() {
        return rImg;
    }

    /**
     * 
     * @param rImg
     *     The R_img
     */
    public void setRImg(Integer rImg) {
        this.rImg = rImg;
    }

    /**
     * 
     * @return
     *     The rGender
     */
    public Integer getRGender() {
        return rGender;
    }

    /**
     * 
     * @param rGender
     *     The R_Gender
     */
    public void setRGender(Integer rGender) {
        this.rGender = rGender;
    }

    /**
     * 
     * @return
     *     The rKik
     */
    public Integer getRKik() {
        return rKik;
    }

    /**
     * 
     * @param rKik
     *     The R_Kik
     */
    public void setRKik(Integer rKik) {
        this.rKik = rKik;
    }

    /**
     * 
     * @return
     *     The rSnap
     */
    public Integer getRSnap() {
        return rSnap;
    }

    /**
     * 
     * @param rSnap
     *     The R_Snap
     */
    public void setRSnap(Integer rSnap) {
        this.rSnap = rSnap;
    }

    /**
     * 
     * @return
     *     The rInsta
     */
    public Integer getRInsta() {
        return rInsta;
    }

    /**
     * 
     * @param rInsta
     *     The R_Insta
     */
    public void setRInsta(Integer rInsta) {
        this.rInsta = rInsta;
    }

    /**
     * 
     * @return
     *     The rBio
     */
    public Integer getRBio() {
        return rBio;
    }

    /**
     * 
     * @param rBio
     *     The R_Bio
     */
    public void setRBio(Integer rBio) {
        this.rBio = rBio;
    }

    /**
     * 
     * @return
     *     The viewCount
     */
    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * 
     * @param viewCount
     *     The view_count
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * 
     * @return
     *     The uPhoto
     */
    public Object getUPhoto() {
        return uPhoto;
    }

    /**
     * 
     * @param uPhoto
     *     The u_photo
     */
    public void setUPhoto(Object uPhoto) {
        this.uPhoto = uPhoto;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Integer getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The Is_Active
     */
    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The isBio
     */
    public Integer getIsBio() {
        return isBio;
    }

    /**
     * 
     * @param isBio
     *     The Is_Bio
     */
    public void setIsBio(Integer isBio) {
        this.isBio = isBio;
    }

    /**
     * 
     * @return
     *     The isKing
     */
    public Integer getIsKing() {
        return isKing;
    }

    /**
     * 
     * @param isKing
     *     The Is_king
     */
    public void setIsKing(Integer isKing) {
        this.isKing = isKing;
    }

    /**
     * 
     * @return
     *     The isKingDate
     */
    public Object getIsKingDate() {
        return isKingDate;
    }

    /**
     * 
     * @param isKingDate
     *     The Is_king_date
     */
    public void setIsKingDate(Object isKingDate) {
        this.isKingDate = isKingDate;
    }

    /**
     * 
     * @return
     *     The userTotalLike
     */
    public Integer getUserTotalLike() {
        return userTotalLike;
    }

    /**
     * 
     * @param userTotalLike
     *     The UserTotalLike
     */
    public void setUserTotalLike(Integer userTotalLike) {
        this.userTotalLike = userTotalLike;
    }

    /**
     * 
     * @return
     *     The userLikeToother
     */
    public Integer getUserLikeToother() {
        return userLikeToother;
    }

    /**
     * 
     * @param userLikeToother
     *     The UserLikeToother
     */
    public void setUserLikeToother(Integer userLikeToother) {
        this.userLikeToother = userLikeToother;
    }

    /**
     * 
     * @return
     *     The report
     */
    public Integer getReport() {
        return report;
    }

    /**
     * 
     * @param report
     *     The report
     */
    public void setReport(Integer report) {
        this.report = report;
    }

}
