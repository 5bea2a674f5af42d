package syterel.findsnapchat.snapchatfriendsapp.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ShoutDataListSerialize  implements Serializable{

    /**
     * The key is "data", taken from the field name. It stays null, not empty, when the key is
     * absent.
     */
    @Expose
    private List<ShoutData> data = null;
    private final static long serialVersionUID = -880454237426400946L;

    public List<ShoutData> getData() {
        return data;
    }

    public void setData(List<ShoutData> data) {
        this.data = data;
    }

}
