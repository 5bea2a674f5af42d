package syterel.findsnapchat.snapchatfriendsapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Groups ShoutData lists under the JSON keys "Female", "Male" and "Both". Each list starts null
 * and stays null if its key is missing, so callers must check for null before iterating.
 */
public class ShoutDataModel implements Serializable {

    @SerializedName("Female")
    @Expose
    private List<ShoutData> female = null;
    @SerializedName("Male")
    @Expose
    private List<ShoutData> male = null;
    @SerializedName("Both")
    @Expose
    private List<ShoutData> both = null;

    private final static long serialVersionUID = 4900756084754695787L;

    /**
     * Getters and setters pass the list reference itself, so changes made through a returned list
     * show up in this model.
     */
    public List<ShoutData> getBoth() {
        return both;
    }

    public void setBoth(List<ShoutData> both) {
        this.both = both;
    }

    public List<ShoutData> getFemale() {
        return female;
    }

    public void setFemale(List<ShoutData> female) {
        this.female = female;
    }

    public List<ShoutData> getMale() {
        return male;
    }

    public void setMale(List<ShoutData> male) {
        this.male = male;
    }
}
