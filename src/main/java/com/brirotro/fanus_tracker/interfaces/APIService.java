/*
 * Declares the Retrofit endpoints the app calls: login and token refresh, company, group and
 * vehicle lists, track and stop points, fences, vehicle edits and requests, several reports, and
 * update checks. It also declares routing and reverse-geocoding calls that go to other hosts
 * through full URLs. Most methods take the token string as the Authorization header and return an
 * RxJava Observable of Response. That Observable emits non-2xx replies as ordinary items, so
 * callers must check the status code; only transport failures reach onError. The two methods that
 * return Call are run by the caller with execute or enqueue.
 */
package com.brirotro.fanus_tracker.interfaces;

import com.brirotro.fanus_tracker.models.AddressOSMModel;
import com.brirotro.fanus_tracker.models.AmpereAverageModel;
import com.brirotro.fanus_tracker.models.ApkUpdateModel;
import com.brirotro.fanus_tracker.models.BasicData;
import com.brirotro.fanus_tracker.models.CompanyGroupModel;
import com.brirotro.fanus_tracker.models.FenceModel;
import com.brirotro.fanus_tracker.models.LoginModel;
import com.brirotro.fanus_tracker.models.PointListModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;
import com.brirotro.fanus_tracker.models.SpeedExceedModel;
import com.brirotro.fanus_tracker.models.StopMoveModel;
import com.brirotro.fanus_tracker.models.StopPointListModel;
import com.brirotro.fanus_tracker.models.SummeryStatusModel;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;
import com.brirotro.fanus_tracker.models.VehicleCategoryTypeModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.VehicleTypeModel;
import com.brirotro.fanus_tracker.models.neshan.DirectionModel;
import com.brirotro.fanus_tracker.models.neshan.TripModel;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicle;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIService {

    String Authorization = "Authorization";

    /**
     * Only this method declares a JSON content-type header; the body is serialized by the
     * converter the Retrofit instance was built with.
     */
    @Headers({
            "content-type: application/json",
    })
    @POST("api/v2/Account/Login")
    Observable<Response<LoginModel>> login(@Body LoginModel loginModel);

    @GET("api/v2/values/GroupsList")
    Observable<Response<List<CompanyGroupModel>>> getGroupList(@Header(Authorization) String token, @Query("CompanyId") String companyId);

    @GET("api/v2/values/VehiclesList")
    Observable<Response<List<VehicleModel>>> getVehicleList(@Header(Authorization) String token, @Query("TagId") String tagId, @Query("CompanyId") String companyId);

    /**
     * DateFrom and DateTo are sent as the caller's strings, unchanged, so the caller owns their
     * format; the same holds for every report below.
     */
    @GET("api/v2/values/PointsList")
    Observable<Response<List<PointListModel>>> getPointList(@Header(Authorization) String token, @Query("VehicleId") String vehicleId, @Query("DateFrom") String dateFrom, @Query("DateTo") String dateTo);

    /**
     * Int query values are sent as decimal text; a null String such as VehicleId is left out of
     * the URL rather than sent empty.
     */
    @GET("api/v2/values/StopPointsList")
    Observable<Response<List<StopPointListModel>>> getStopList(@Header(Authorization) String token,
                                                               @Query("VehicleId") String vehicleId,
                                                               @Query("DateFrom") String dateFrom,
                                                               @Query("DateTo") String dateTo,
                                                               @Query("MinStopSpeed") int minStopSpeed,
                                                               @Query("MinStopDuration") int minStopDuration);

    @GET("api/v2/values/GetAndroidBasicData")
    Observable<Response<List<BasicData>>> getBasicData(@Header(Authorization) String token, @Query("CompanyId") String companyId);

    /**
     * A full URL in baseUrl replaces the Retrofit base URL, so this request goes to another host
     * and carries an Api-Key header instead of Authorization; a relative value would resolve
     * against the base URL.
     */
    @GET
    Observable<Response<DirectionModel>> getDirection(
            @Url String baseUrl,
            @Header("Api-Key") String api_key,
            @Query("type") String type,
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("alternative") boolean alternative,
            @Query("avoidTrafficZone") boolean avoidTrafficZone,
            @Query("avoidOddEvenZone") boolean avoidOddEvenZone
    );

    @GET
    Observable<Response<TripModel>> trip(
            @Url String baseUrl,
            @Header("Api-Key") String api_key,
            @Query("waypoints") String waypoints,
            @Query("roundTrip") boolean roundTrip,
            @Query("sourceIsAnyPoint") boolean sourceIsAnyPoint,
            @Query("lastIsAnyPoint") boolean lastIsAnyPoint
    );

    /**
     * Generic lookup by group key. getVehicleTypeList below calls the same endpoint with GroupKey
     * and OrderBy fixed in the path and parses a different element type.
     */
    @GET("api/v2/values/GetBasicData")
    Observable<Response<List<BasicData>>> getBasicDataWithGroupKey(@Header(Authorization) String token,
                                                                   @Query("GroupKey") String groupKey,
                                                                   @Query("OrderBy") String text);

    /**
     * The query string is part of the path, so the method takes no query parameters; the reply
     * parses into VehicleTypeModel instead of BasicData.
     */
    @GET("api/v2/values/GetBasicData?GroupKey=FmsVehicleType&OrderBy=text")
    Observable<Response<List<VehicleTypeModel>>> getVehicleTypeList(@Header(Authorization) String token);

    @GET("api/v2/values/GetPersonList")
    Observable<Response<List<PersonModel>>> getPerson(@Header(Authorization) String token,
                                                      @Query("CompanyId") String companyId);

    /**
     * A POST that sends every field as a query parameter and has no body. Null strings are left
     * out of the URL, while the int fields are always sent, zero included.
     */
    @POST("api/v2/values/EditVehicle")
    Observable<Response<Integer>> editVehicle(@Header(Authorization) String token,
                                              @Query("VehicleId") String vehicleId,
                                              @Query("Code") String code,
                                              @Query("PlaqueNumber") String plaqueNumber,
                                              @Query("VehicleType") int vehicleType,
                                              @Query("MaxSpeed") int maxSpeed,
                                              @Query("FirstName") String firstName,
                                              @Query("LastName") String lastName,
                                              @Query("AndroidIconId") String androidIconId);

    /**
     * Sends a RequestVehicle as the body and keeps the reply as a raw ResponseBody instead of
     * parsing it into a model.
     */
    @POST("api/v2/RequestVehicle/RegisterRequestVehicle")
    Observable<Response<ResponseBody>> requestVehicle(
            @Header(Authorization) String token,
            @Body RequestVehicle request
    );

    /**
     * Unlike the Observable methods, returns a Call, so it can run synchronously with execute.
     * body is null for a non-2xx reply, so the caller has to check isSuccessful first.
     */
    @POST("api/v2/Account/RefreshToken")
    Call<LoginModel> refreshToken(@Body LoginModel loginModel);

    /**
     * Returns the same reply type as getBasicData, filtered by a settings Code for one company.
     */
    @GET("api/v2/values/GetAndroidSettings")
    Observable<Response<List<BasicData>>> getSettingWithCode(@Header(Authorization) String token,
                                                             @Query("CompanyId") String companyId,
                                                             @Query("Code") String code);

    /**
     * Void discards any response body, so only the status code in the Response shows success.
     */
    @POST("api/v2/values/InsertFence")
    Observable<Response<Void>> insertFence(@Header(Authorization) String token,
                                           @Body FenceModel fence);

    /**
     * IsPoint is always sent as true or false; a null FenceListId leaves that parameter out of the
     * URL.
     */
    @GET("api/v2/values/FenceList")
    Observable<Response<List<FenceModel>>> getFenceList(@Header(Authorization) String token,
                                                        @Query("CompanyId") String companyId,
                                                        @Query("IsPoint") boolean isPoint,
                                                        @Query("FenceListId") String fenceListId);

    /**
     * Argument order differs between the report methods below; for example, fenceIdList comes
     * after the stop thresholds here but before them in reportStopMove. The query names are fixed,
     * but Java callers pass arguments by position, so adjacent ints or Strings can be swapped
     * without a compile error.
     */
    @GET("api/v2/values/SummeryStatus")
    Observable<Response<List<SummeryStatusModel>>> reportSummeryStatus(@Header(Authorization) String token,
                                                                       @Query("VehicleId") String vehicleId,
                                                                       @Query("DateFrom") String dateFrom,
                                                                       @Query("DateTo") String dateTo,
                                                                       @Query("MinStopSpeed") int minStopSpeed,
                                                                       @Query("MinStopDuration") int minStopDuration,
                                                                       @Query("FenceIdList") String fenceIdList,
                                                                       @Query("IsShift") boolean isShift);

    /**
     * Here FenceIdList comes before MinStopSpeed and MinStopDuration, and IsShift is last.
     */
    @GET("api/v2/values/Traffics")
    Observable<Response<List<StopMoveModel>>> reportStopMove(@Header(Authorization) String token,
                                                             @Query("VehicleId") String vehicleId,
                                                             @Query("DateFrom") String dateFrom,
                                                             @Query("DateTo") String dateTo,
                                                             @Query("FenceIdList") String fenceIdList,
                                                             @Query("MinStopSpeed") int minStopSpeed,
                                                             @Query("MinStopDuration") int minStopDuration,
                                                             @Query("IsShift") boolean isShift);

    /**
     * MaxSpeed is the last argument, after IsShift, and no stop thresholds are sent.
     */
    @GET("api/v2/values/SpeedExceed")
    Observable<Response<List<SpeedExceedModel>>> reportSpeedExceed(@Header(Authorization) String token,
                                                                   @Query("VehicleId") String vehicleId,
                                                                   @Query("DateFrom") String dateFrom,
                                                                   @Query("DateTo") String dateTo,
                                                                   @Query("FenceIdList") String fenceIdList,
                                                                   @Query("IsShift") boolean isShift,
                                                                   @Query("MaxSpeed") int maxSpeed);

    /**
     * Uses StartDate, EndDate and FenceList as query names, not the DateFrom, DateTo and
     * FenceIdList used by the other reports.
     */
    @GET("api/v2/values/AmpereAverage")
    Observable<Response<List<AmpereAverageModel>>> reportAmpereAverage(@Header(Authorization) String token,
                                                                       @Query("VehicleId") String vehicleId,
                                                                       @Query("StartDate") String startDate,
                                                                       @Query("EndDate") String endDate,
                                                                       @Query("IsSpeed") boolean isSpeed,
                                                                       @Query("IsTemperature") boolean isTemperature,
                                                                       @Query("IsHumidity") boolean isHumidity,
                                                                       @Query("FenceList") String fenceList,
                                                                       @Query("IsShift") boolean isShift);


    /**
     * IsShift comes right after the dates, and FenceIdList is last.
     */
    @GET("api/v2/values/TrafficDistanceInFences")
    Observable<Response<List<TrafficDistanceModel>>> reportTrafficDistanceFences(@Header(Authorization) String token,
                                                                                 @Query("VehicleId") String vehicleId,
                                                                                 @Query("DateFrom") String dateFrom,
                                                                                 @Query("DateTo") String dateTo,
                                                                                 @Query("IsShift") boolean isShift,
                                                                                 @Query("MinStopSpeed") int minStopSpeed,
                                                                                 @Query("MinStopDuration") int minStopDuration,
                                                                                 @Query("FenceIdList") String fenceIdList);

    /**
     * A POST that puts every value in the query, has no body, and goes to the full URL in baseUrl.
     * lat and lon are passed on as unchanged strings, and it returns a Call rather than an
     * Observable.
     */
    @POST
    Call<AddressOSMModel> getOsmAddress(
            @Url String baseUrl,
            @Query("format") String format,
            @Query("lat") String lat,
            @Query("lon") String lon,
            @Query("zoom") int zoom,
            @Query("addressDetails") int addressDetails
    );

    @GET("api/v2/values/GetVehicleCategoryType")
    Observable<Response<List<VehicleCategoryTypeModel>>> getVehicleCategoryType(@Header(Authorization) String token,
                                                                                @Query("CompanyId") String companyId);

    /**
     * Returns a single ApkUpdateModel rather than a list.
     */
    @GET("api/v2/values/CheckForUpdate")
    Observable<Response<ApkUpdateModel>> checkForUpdate(@Header(Authorization) String token);

    @GET("api/v2/values/GetLastAPK")
    @Streaming
    Observable<Response<ResponseBody>> getLastAPK(@Header(Authorization) String token);

    /**
     * Takes no query parameters and uses CompanyGroupModel for companies, the same element type as
     * getGroupList.
     */
    @GET("api/v2/values/CompanyList")
    Observable<Response<List<CompanyGroupModel>>> getCompanyList(@Header(Authorization) String token);

}
