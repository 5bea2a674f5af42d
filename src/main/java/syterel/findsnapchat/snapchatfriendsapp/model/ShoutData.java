/*
 * Gson-mapped, Serializable record for one shout entry. Each field is bound to its JSON key by
 * @SerializedName, so keys such as "UserName" or "min" fill the matching field, and the Java field
 * names can change without breaking parsing.
 */
package syterel.findsnapchat.snapchatfriendsapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShoutData implements Serializable
{

    @SerializedName("ImgIsApprove")
    @Expose
    private Integer ImgIsApprove;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("SnapId")
    @Expose
    private String snapId;
    @SerializedName("ProfileImg")
    @Expose
    private String profileImg;
    /**
     * Numeric fields are boxed Integers, so a key missing from the JSON leaves null. Unboxing such
     * a value into an int throws NullPointerException.
     */
    @SerializedName("Age")
    @Expose
    private Integer age;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("DateEnter")
    @Expose
    private String dateEnter;
    @SerializedName("min")
    @Expose
    private Integer min;
    /**
     * A fixed serialVersionUID lets Java serialization read instances written before a compatible
     * field change. Changing the number makes previously serialized instances fail to load.
     */
    private final static long serialVersionUID = -940454237426400946L;

    public Integer getImgIsApprove() {
        return ImgIsApprove;
    }

    public void setImgIsApprove(Integer imgIsApprove) {
        ImgIsApprove = imgIsApprove;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSnapId() {
        return snapId;
    }

    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateEnter() {
        return dateEnter;
    }

    public void setDateEnter(String dateEnter) {
        this.dateEnter = dateEnter;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }
}
