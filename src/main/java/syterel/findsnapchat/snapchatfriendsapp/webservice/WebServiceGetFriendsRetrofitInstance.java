package syterel.findsnapchat.snapchatfriendsapp.webservice;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one WebServiceGetFriends that every screen uses. The String converter comes before
 * Gson, so plain-text replies such as "true" arrive as Strings and the rest is read as JSON.
 */
public class WebServiceGetFriendsRetrofitInstance {

    /**
     * The server's base URL; it ends with a slash because the service's paths are relative.
     */
    public static String BASE_URL = "http://localhost:8080/";

    private static WebServiceGetFriends service;

    public static synchronized WebServiceGetFriends getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(WebServiceGetFriends.class);
        }
        return service;
    }
}
