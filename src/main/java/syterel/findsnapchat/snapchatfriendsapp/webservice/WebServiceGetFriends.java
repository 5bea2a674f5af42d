/*
 * Declares the HTTP endpoints of a user and profile web API as a Retrofit service interface, for
 * which Retrofit generates the implementation. Each annotation path is relative and resolves
 * against the base URL of the Retrofit instance that creates this service. Most methods return
 * RxJava Observables that send the request only when subscribed. One method returns a Retrofit
 * Call instead.
 */
package syterel.findsnapchat.snapchatfriendsapp.webservice;

import syterel.findsnapchat.snapchatfriendsapp.model.AddUserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.model.ShoutDataModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileDataModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileImageModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UpdateUserProfileSocialDataModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserDataHomeModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserLoginPassModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserMyLikesModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UserProfileModel;
import syterel.findsnapchat.snapchatfriendsapp.model.UsersDataModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebServiceGetFriends {

    /**
     * The Observable emits the response body as a plain String, so the Retrofit instance needs a
     * converter that can produce String.
     */
    @POST("api/UserApi/userLogin")
    Observable<String> userLogin(@Body UserLoginPassModel passModel);

    @GET("api/UserApi/GetUserProfileData")
    Observable<List<UserProfileModel>> getUserProfile(@Query("EmailId") String userEmailId);

    /**
     * Builds the same GET request as getUserProfile, with EmailId sent as a query parameter.
     */
    @GET("api/UserApi/GetUserProfileData")
    Observable<List<UserProfileModel>> getUserProfile000(
            @Query("EmailId") String userEmailId
           );

    @POST("api/UserApi/userSignup")
    Observable<String> userSignup(@Body AddUserProfileModel passModel);

    @POST("api/UserApi/userSignupProfileUpload")
    Observable<String> userSignupProfileUpload(@Body UserLoginPassModel passModel);

    @POST("api/UserApi/userResetPassword")
    Observable<String> userResetPassword(@Body UserLoginPassModel passModel);

    /**
     * Login, reset password, report, like, unlike and shout all send UserLoginPassModel as the
     * body, so the fields the caller fills decide what each endpoint receives.
     */
    @POST("api/UserApi/userReport")
    Observable<String> userReport(@Body UserLoginPassModel passModel);

    @POST("api/UserApi/userSetLike")
    Observable<String> userSetLike(@Body UserLoginPassModel passModel);

    @POST("api/UserApi/updateUserProfileData")
    Observable<String> updateUserProfileData(@Body UpdateUserProfileDataModel passModel);

    @POST("api/UserApi/updateUserProfileImage")
    Observable<String> updateUserProfileImage(@Body UpdateUserProfileImageModel passModel);

    @POST("api/UserApi/updateUserProfileSocialData")
    Observable<String> updateUserProfileSocialData(@Body UpdateUserProfileSocialDataModel passModel);

    @POST("api/UserApi/deleteUserProfile")
    Observable<String> deleteUserProfile(@Body UpdateUserProfileDataModel passModel);

    /**
     * A POST whose JSON body is serialized from UsersDataModel; the response is decoded as a JSON
     * array into a list.
     */
    @POST("api/UserApi/usersDataNew")
    Observable<List<UserDataHomeModel>> getUsersData(@Body UsersDataModel usersDataModel);

    @POST("api/UserApi/userSetUnLike")
    Observable<String> userSetUnLike(@Body UserLoginPassModel passModel);

    /**
     * Takes no parameters, so every call sends an identical request.
     */
    @GET("api/UserApi/GetPopularUserData")
    Observable<List<UserDataHomeModel>> getPopularUserData( );

    @POST("api/UserApi/usersMyLikeData")
    Observable<List<UserDataHomeModel>> getUsersMyLikeData(@Body UserMyLikesModel userMyLikesModel);


    @POST("api/UserApi/usersLikeYouData")
    Observable<List<UserDataHomeModel>> getUsersLikeYouData(@Body UserMyLikesModel userMyLikesModel);


    @POST("api/UserApi/userPostShout")
    Observable<String> postUserShout(@Body UserLoginPassModel passModel);

    /**
     * Unlike the Observable methods, this Call runs through execute or enqueue, and a Call
     * instance can be executed only once.
     */
    @GET("api/UserApi/GetUser123")
     Call<String> GetUser123();

    /**
     * Expects a single JSON object, not an array.
     */
    @GET("api/UserApi/GetDataShout")
    Observable<ShoutDataModel> GetDataShout();

}
