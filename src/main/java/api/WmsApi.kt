/*
 * Declares, for Retrofit, every HTTP call the app makes: login, the reads and writes that carry
 * the access token, the licence server queries, and the calls of the other repositories. A
 * top-level helper forwards to getProductDetail. Each method takes its full address through @Url,
 * which replaces the Retrofit instance's base URL per call. Methods returning Response<T> give
 * back the status code and error body without throwing on an HTTP error. Those returning a bare
 * model or ResponseBody throw Retrofit's HttpException on a non-2xx status. Every call is a
 * suspend function, and all of them throw on a network failure.
 */
package api

import com.pelterio.wms.data.model.AdjustInputWrapper
import com.pelterio.wms.data.model.BarcodeResponse
import com.pelterio.wms.data.model.BatchResponse
import com.pelterio.wms.data.model.BatchResponseSingle
import com.pelterio.wms.data.model.BatchWaveValidateRequest
import com.pelterio.wms.data.model.BatchWaveValidateResponse
import com.pelterio.wms.data.model.Dashboard
import com.pelterio.wms.data.model.DatabaseRequest
import com.pelterio.wms.data.model.FirebaseTokenRequest
import com.pelterio.wms.data.model.FirebaseTokenResponse
import com.pelterio.wms.data.model.LicensingAllCustomerResponse
import com.pelterio.wms.data.model.LicensingAllDeviceResponse
import com.pelterio.wms.data.model.LicensingAllOrderResponse
import com.pelterio.wms.data.model.LicensingAllSubscriptionResponse
import com.pelterio.wms.data.model.LocationResponse
import com.pelterio.wms.data.model.PackageSequenceResponse
import com.pelterio.wms.data.model.PostStockQuantResponse
import com.pelterio.wms.data.model.ProductDetailResponse
import com.pelterio.wms.data.model.ProductDetailSingleResponse
import com.pelterio.wms.data.model.QualityAlertStageResponse
import com.pelterio.wms.data.model.QualityDashboardResponse
import com.pelterio.wms.data.model.QualityDetailsResponse
import com.pelterio.wms.data.model.QualityImageUploadResponse
import com.pelterio.wms.data.model.QualityRequest
import com.pelterio.wms.data.model.QualityResponse
import com.pelterio.wms.data.model.RelocateInput
import com.pelterio.wms.data.model.SearchResponse
import com.pelterio.wms.data.model.SourceInformation
import com.pelterio.wms.data.model.Token
import com.pelterio.wms.data.model.TokenRequest
import com.pelterio.wms.data.model.UserDetailRequest
import com.pelterio.wms.data.model.UserDetailResponse
import com.pelterio.wms.data.model.UserDetailSuccessResponse
import com.pelterio.wms.data.model.ValidateRequestData
import com.pelterio.wms.data.model.ValidateResponse
import com.pelterio.wms.data.model.WebDatabaseResponse
import com.pelterio.wms.data.model.adjustment.StockQuantResponseV2
import com.pelterio.wms.data.model.order.InventoryOperationRequest
import com.pelterio.wms.data.model.order.SyncRequest
import com.pelterio.wms.data.model.order.SyncResponse
import com.pelterio.wms.data.model.packages.PackageDetailsResponse
import com.pelterio.wms.data.model.print.PrintRequest
import com.pelterio.wms.data.model.print.PrintResponse
import com.pelterio.wms.data.model.print.ShippingCarrierResponse
import com.pelterio.wms.data.model.quality.QualityCheckListResponse
import com.pelterio.wms.data.model.quality.QualityCheckResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Name of the header that carries the access token returned by api/auth/login (sent as is). */
const val TOKEN_HEADER = "Authorization"

/**
 * The WMS server API. Every caller builds the full URL (server URL + path), so each call takes it
 * with @Url. Reads are GET with query parameters, writes are POST with a JSON body.
 */
interface WmsApi {

    // ---- login ----

    @POST
    suspend fun getWebDatabase(@Body request: DatabaseRequest, @Url url: String): Response<WebDatabaseResponse>

    /**
     * Like getWebDatabase, it sends no Authorization header. It is the call that obtains the token
     * the other calls send.
     */
    @POST
    suspend fun getAccessToken(@Body request: TokenRequest, @Url url: String): Response<Token>

    // ---- reads used by FromServerRepositoryImpl: (token, url, create_date, write_date[, filter]) ----

    @GET
    suspend fun getDashboard(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<Dashboard>

    /** One picking (or all when name is empty). */
    @GET
    suspend fun getSourceInformation(
        @Header(TOKEN_HEADER) token: String, @Url url: String, @Query("name") name: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_type_id") pickingTypeId: String
    ): Response<SourceInformation>

    /**
     * These are the same parameters as getSourceInformation without name, so the request carries
     * no name parameter at all.
     */
    @GET
    suspend fun getSourceInformationList(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_type_id") pickingTypeId: String
    ): Response<SourceInformation>

    /**
     * The dates are non-null Strings, so Retrofit always adds both parameters, even when they are
     * empty. An empty pair is sent as create_date=&write_date=.
     */
    @GET
    suspend fun getUserDetail(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<UserDetailResponse>

    /**
     * Products are filtered by dates only. getProductDetailSingle adds a barcode, and
     * getProductDetail below takes a nullable barcode instead of the dates.
     */
    @GET
    suspend fun getProductDetails(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<ProductDetailResponse>

    /**
     * The barcode is non-null here, so it is always sent. In getProductDetail, a null barcode
     * drops the parameter.
     */
    @GET
    suspend fun getProductDetailSingle(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("barcode") barcode: String
    ): Response<ProductDetailSingleResponse>

    /** Used by the top-level [getProductDetail] helper; a null barcode lists every product. */
    @GET
    suspend fun getProductDetail(
        @Header(TOKEN_HEADER) token: String, @Url url: String, @Query("barcode") barcode: String?
    ): Response<ProductDetailResponse>

    /**
     * The batch list is filtered by picking type. getBatchInformationSingle swaps that filter for
     * a batch name.
     */
    @GET
    suspend fun getBatchInformation(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_type_id") pickingTypeId: String
    ): Response<BatchResponse>

    /** The last argument is the scanned batch name. */
    @GET
    suspend fun getBatchInformationSingle(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("name") name: String
    ): Response<BatchResponseSingle>

    /**
     * The location list is filtered by picking type. getLocationDetail swaps that filter for a
     * barcode.
     */
    @GET
    suspend fun getLocations(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_type_id") pickingTypeId: String
    ): Response<LocationResponse>

    /** The last argument is the scanned location barcode. */
    @GET
    suspend fun getLocationDetail(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("barcode") barcode: String
    ): Response<LocationResponse>

    /**
     * Barcode data is read with the same dates and picking type filter as the location and batch
     * lists.
     */
    @GET
    suspend fun getBarcodeInformation(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_type_id") pickingTypeId: String
    ): Response<BarcodeResponse>

    /**
     * The quality reads take only the two dates. None of them is filtered by picking type.
     */
    @GET
    suspend fun getQualityDashboard(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<QualityDashboardResponse>

    /**
     * The reply is wrapped in Response, so an HTTP error comes back as a non-successful Response
     * rather than an exception.
     */
    @GET
    suspend fun getQualityDetails(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<QualityDetailsResponse>

    /**
     * Only the token and the two dates are sent.
     */
    @GET
    suspend fun getQualityAlertStages(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String
    ): Response<QualityAlertStageResponse>

    /**
     * Only the token and the URL are used, so no date parameters are sent.
     */
    @GET
    suspend fun getPackageSequence(@Header(TOKEN_HEADER) token: String, @Url url: String): Response<PackageSequenceResponse>

    // ---- licensing (a separate licence server, keyed by consumer key and secret) ----

    @GET
    suspend fun getLicensingCustomers(
        @Url url: String, @Query("consumer_key") consumerKey: String, @Query("consumer_secret") consumerSecret: String
    ): Response<LicensingAllCustomerResponse>

    /**
     * No Authorization header is sent. The consumer key and secret go as query parameters, so they
     * are part of the request URL.
     */
    @GET
    suspend fun getLicensingOrders(
        @Url url: String, @Query("consumer_key") consumerKey: String, @Query("consumer_secret") consumerSecret: String
    ): Response<LicensingAllOrderResponse>

    /**
     * The same key and secret pair is used as in the other licence calls.
     */
    @GET
    suspend fun getLicensingSubscriptions(
        @Url url: String, @Query("consumer_key") consumerKey: String, @Query("consumer_secret") consumerSecret: String
    ): Response<LicensingAllSubscriptionResponse>

    /**
     * The device list reads from the same licence URL scheme, again without a token.
     */
    @GET
    suspend fun getLicensingDevices(
        @Url url: String, @Query("consumer_key") consumerKey: String, @Query("consumer_secret") consumerSecret: String
    ): Response<LicensingAllDeviceResponse>

    // ---- writes used by FromServerRepositoryImpl: (body, token, url) ----

    @POST
    suspend fun sendFirebaseToken(
        @Body request: FirebaseTokenRequest, @Header(TOKEN_HEADER) token: String, @Url url: String
    ): Response<FirebaseTokenResponse>

    /**
     * The body is serialised from ValidateRequestData. The V2 variant below sends an
     * InventoryOperationRequest but reads the same ValidateResponse.
     */
    @POST
    suspend fun sendValidateData(
        @Body request: ValidateRequestData, @Header(TOKEN_HEADER) token: String, @Url url: String
    ): Response<ValidateResponse>

    /**
     * Both validate calls share the response type, so a caller can handle either reply with the
     * same code.
     */
    @POST
    suspend fun sendValidateDataV2(
        @Body request: InventoryOperationRequest, @Header(TOKEN_HEADER) token: String, @Url url: String
    ): Response<ValidateResponse>

    /**
     * The result type is UserDetailSuccessResponse, which differs from the UserDetailResponse
     * returned by the read.
     */
    @POST
    suspend fun sendUserDetail(
        @Body request: UserDetailRequest, @Header(TOKEN_HEADER) token: String, @Url url: String
    ): Response<UserDetailSuccessResponse>

    /**
     * This is the one nullable token in the interface. With null, Retrofit leaves the
     * Authorization header out of the request instead of failing.
     */
    @POST
    suspend fun sendQualityCheck(
        @Body request: QualityRequest, @Header(TOKEN_HEADER) token: String?, @Url url: String
    ): Response<QualityResponse>

    /**
     * Batches and waves are validated through one request type.
     */
    @POST
    suspend fun sendValidateBatchWave(
        @Body request: BatchWaveValidateRequest, @Header(TOKEN_HEADER) token: String, @Url url: String
    ): Response<BatchWaveValidateResponse>

    // ---- the other repositories: (url, token, ...) or (token, url, ...) as each caller passes them ----

    @GET
    suspend fun getProductPackages(
        @Url url: String, @Header(TOKEN_HEADER) access_token: String, @Query("name") packageName: String
    ): Response<PackageDetailsResponse>

    /**
     * Each map entry becomes one query parameter with its Int value; for example, mapOf("id" to 5)
     * adds id=5. The key type allows null, but Retrofit rejects a null key with
     * IllegalArgumentException.
     */
    @GET
    suspend fun getStockQuants(
        @Url url: String, @Header(TOKEN_HEADER) token: String, @QueryMap data: Map<String?, Int>
    ): Response<StockQuantResponseV2>

    /**
     * This returns the bare model, so a non-2xx status throws HttpException instead of returning
     * an error body.
     */
    @POST
    suspend fun postStockQuants(
        @Url url: String, @Header(TOKEN_HEADER) token: String, @Body stockQuants: AdjustInputWrapper
    ): PostStockQuantResponse

    /**
     * The relocation body is RelocateInput. It reads the same PostStockQuantResponse as
     * postStockQuants.
     */
    @POST
    suspend fun postStockQuantsRelocate(
        @Url url: String, @Header(TOKEN_HEADER) token: String, @Body stockQuants: RelocateInput
    ): PostStockQuantResponse

    /**
     * This returns SyncResponse directly, so an HTTP error throws.
     */
    @POST
    suspend fun syncMoveLines(
        @Url url: String, @Header(TOKEN_HEADER) token: String, @Body request: SyncRequest
    ): SyncResponse

    /**
     * The argument order is token then URL, unlike its neighbours. The limit is sent as a decimal
     * string, for example limit=20.
     */
    @GET
    suspend fun search(
        @Header(TOKEN_HEADER) token: String, @Url url: String, @Query("query") query: String,
        @Query("category") category: String, @Query("limit") limit: Int
    ): SearchResponse

    /**
     * The picking id and model are sent as query parameters. An HTTP error throws.
     */
    @GET
    suspend fun getShippingCarrierLabel(
        @Url url: String, @Header(TOKEN_HEADER) token: String,
        @Query("picking_id") pickingId: Int, @Query("model") model: String
    ): ShippingCarrierResponse

    /**
     * The body is serialised from PrintRequest. The bare return type means an HTTP error throws.
     */
    @POST
    suspend fun postPrintNodePrint(
        @Url url: String, @Header(TOKEN_HEADER) access_token: String, @Body body: PrintRequest
    ): PrintResponse

    /** The label PDF of a picking (or batch); context is the user's {"lang","tz","uid"} JSON. */
    @GET
    suspend fun printLabelPdf(
        @Header(TOKEN_HEADER) token: String, @Url url: String,
        @Query("create_date") createDate: String, @Query("write_date") writeDate: String,
        @Query("picking_id") pickingId: Int, @Query("context") context: String
    ): ResponseBody

    /**
     * This returns a bare model, so an HTTP error throws HttpException rather than returning a
     * Response.
     */
    @GET
    suspend fun getQualityCheckedData(
        @Url url: String, @Header(TOKEN_HEADER) token: String, @Query("picking_id") pickingId: Int
    ): QualityCheckListResponse

    /**
     * The fully qualified QualityRequest is a different type from the imported one sent by
     * sendQualityCheck. Passing one where the other is expected does not compile.
     */
    @POST
    suspend fun postQualityState(
        @Url url: String, @Header(TOKEN_HEADER) token: String,
        @Body request: com.pelterio.wms.data.model.quality.QualityRequest
    ): QualityCheckResponse

    @Multipart
    @POST
    suspend fun uploadQualityCheckImage(
        @Url url: String, @Header(TOKEN_HEADER) token: String,
        @Part qualityCheckId: MultipartBody.Part, @Part image: MultipartBody.Part
    ): QualityImageUploadResponse
}

/** Products from api/get_product_detail, filtered by barcode when one is given. */
suspend fun getProductDetail(
    wmsApi: WmsApi,
    authorization: String,
    url: String,
    barcode: String? = null
): Response<ProductDetailResponse> = wmsApi.getProductDetail(authorization, url, barcode)
