/*
 * Sends an image file to recognition services and publishes the replies through LiveData for
 * screens that observe this AndroidViewModel. Each entry method reads the file with
 * ImageCompressor and Base64-encodes it. It then builds one of two bodies. The first is a JSON
 * document with a media_info_list array and a parameter object, which goes through
 * postDiscernRequest. The second is a URL-encoded form with an image field, sent to an endpoint
 * carrying ?access_token=, which goes through loadCurrencyInfo, postData or requestWordInfo.
 * Replies arrive on HttpManager callbacks and are handed over with postValue, so a callback on any
 * thread can publish them. An empty path or token makes most entry methods post the busy text to
 * errorMessage instead of sending anything.
 */
package com.ralrobex.scanlibrary.http

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralrobex.scanlibrary.bean.CardInfoBean
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse
import com.ralrobex.scanlibrary.bean.RedWineBean
import com.ralrobex.scanlibrary.bean.WordInfoBean
import com.ralrobex.scanlibrary.camera.utils.Base64Utils
import com.ralrobex.scanlibrary.camera.utils.ImageCompressor
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one private MutableLiveData per kind of result; the getters return the mutable instances
 * themselves, so observers receive them and can also post to them.
 */
class DiscernViewMode(application: Application) : AndroidViewModel(application) {

    /**
     * Filled only by requestToken when a token reply arrives.
     */
    private val tokenLiveData: MutableLiveData<DiscernTokenBean> = MutableLiveData()

    private val discernInfoData: MutableLiveData<ArrayList<DiscernInfoBean>> = MutableLiveData()


    //单词识别
    private val wordInfoLiveData: MutableLiveData<WordInfoBean> = MutableLiveData()

    //货币
    private val currencyInfo: MutableLiveData<CurrencyInfoBean> = MutableLiveData()

    /**
     * A separate instance from currencyInfo: getCurrencyInfoData returns this one and
     * getCurrencyLiveData returns currencyInfo, so an observer must use the getter that matches
     * the object the reply is posted to.
     */
    private val currencyData: MutableLiveData<CurrencyInfoBean> = MutableLiveData()
    //红酒结果
    private val redWineData: MutableLiveData<RedWineBean> = MutableLiveData()
    //名片结果
    private val cardInfoLiveData: MutableLiveData<CardInfoBean> = MutableLiveData()
    //错误信息
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    //地标
    private val landscapeData : MutableLiveData<MtLandscapeResponse> = MutableLiveData()

    /**
     * Returns the same MutableLiveData object, not a read-only view.
     */
    val discernInfoListLiveData get() = discernInfoData

    /**
     * Builds the JSON request for the image at [path] and sends it;
     * posts a message to [errorMessage] when [path] is empty.
     */
    fun discernImage(path: String) {
        // An empty path skips reading the file altogether; the else branch only posts the busy
        // text and sends nothing.
        if (!TextUtils.isEmpty(path)) {
            val stringBuilder = StringBuilder()

            // The whole file is read into memory and Base64-encoded as one string, so the request
            // body grows with the image size.
            val bytes = ImageCompressor.readFileByBytes(path)
            val base64Str = Base64Utils.encode(bytes)


            val mStringBuilder = StringBuilder()
            val rootJson = JSONObject()
            val parameterJson = JSONObject()
            val media_info_items3 = JSONObject()
            val media_profile_items = JSONObject()
            val media_data_offline = JSONArray()

            // All parameter values are put as strings, so the JSON carries "70" in quotes, not the
            // number 70.
            parameterJson.put("filterAlpha", "70")
            parameterJson.put("filterType","Fa0145JwLfwjjbch")
            parameterJson.put("beautyAlpha", "70")
            parameterJson.put("rsp_media_type", "base64")
            parameterJson.put("virtualType", "20")

            mStringBuilder.append(" 参数》》")
            mStringBuilder.append(rootJson)

            stringBuilder.append(path)
            stringBuilder.append("压缩后")

            media_profile_items.put("media_data_type", "jpg")
            media_info_items3.put("media_profiles", media_profile_items)
            media_info_items3.put("media_data", base64Str)
            media_data_offline.put(media_info_items3)

            // The finished body has the shape
            // {"media_info_list":[{"media_profiles":{"media_data_type":"jpg"},"media_data":"<base64>"}],"parameter":{...}},
            // which is the same layout every JSON-based method here builds.
            rootJson.put("media_info_list", media_data_offline)
            rootJson.put("parameter", parameterJson)

            // The endpoint comes from StringConstants; the reply is parsed in postDiscernRequest
            // and ends up in the landscape result LiveData.
            val immigrantRequestUrl = StringConstants.helper.beautyRequestUrl()
            val body = okhttp3.RequestBody.create(
                okhttp3.MediaType.parse("application/json; charset=utf-8"),
                rootJson.toString()
            )

            postDiscernRequest(immigrantRequestUrl, body)
        } else {
            errorMessage.postValue("操作频繁，请您稍后。")
        }
    }

    /**
     * Hands the reply to a DiscernViewMode5 built from the url and this view model, and whatever
     * is posted is decided in that object. discern is the only caller in this class.
     */
    fun postData(url: String, params: RequestBody) {
        HttpManager.getInstance().doPost(url, params,
            DiscernViewMode5(url, this))
    }

    /**
     * Reads and Base64-encodes the image at [path], wraps it in the JSON request
     * and posts it for recognition. An empty path only posts an error message.
     */
    fun uploadImage(path: String) {
        // Same JSON layout as discernImage(path), but the parameter object holds only nImgStyleIdx
        // and rsp_media_type "jpg".
        if (!TextUtils.isEmpty(path)) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("压缩后").append(path)
            val fileBytes = ImageCompressor.readFileByBytes(path)
            val encode = Base64Utils.encode(fileBytes)
            val jsonObject = JSONObject()
            val bodyPramsBody = JSONObject()
            bodyPramsBody.put("nImgStyleIdx", "30104")
            bodyPramsBody.put("rsp_media_type", "jpg")
            val media_info = JSONObject()
            media_info.put("media_data", encode)
            val media_profiles = JSONObject()
            media_profiles.put("media_data_type", "jpg")
            media_info.put("media_profiles", media_profiles)
            val media_info_list = JSONArray()
            media_info_list.put(media_info)
            jsonObject.put("media_info_list", media_info_list)
            jsonObject.put("parameter", bodyPramsBody)

            val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
            )

            val paramsBuilder = StringBuilder()
            paramsBuilder.append(" 参数》》").append(jsonObject)
            // This endpoint is read from StringConstants.instance, while most other methods read
            // from StringConstants.helper.
            var url = StringConstants.instance.discernUrl()
            postDiscernRequest(url, requestBody)
        } else {
            errorMessage.postValue("操作频繁，请您稍后。")
        }

    }

    /**
     * The token is checked before the path. An empty token posts the busy text, but an empty path
     * with a token returns silently and posts nothing.
     */
    fun uploadImage(token: String, path: String, code: Int, style: String) {
        if (TextUtils.isEmpty(token)) {
            errorMessage.postValue("操作频繁，请您稍后。");
            return
        }
        if (TextUtils.isEmpty(path)) {
            return
        }
        StringBuilder().append(path).append("压缩后")
        val file = ImageCompressor.readFileByBytes(path)
        val base64 = Base64Utils.encode(file)
        // Base64 text may contain '+', '/' and '='. URL-encoding escapes them (for example '+'
        // becomes %2B), so a form parser does not read '+' as a space or '=' as a separator.
        val encode = URLEncoder.encode(base64, "UTF-8")
        // The style is appended as given, without encoding, so a value containing '&' or '=' would
        // change the form fields.
        val json = "image=" + encode + "&option=" + style
        // the request endpoint comes from StringConstants; the access token is appended here
        val url = StringConstants.helper.certifiedRequestUrl() + "?access_token=" + token
        val payload = "application/x-www-form-urlencoded"
        val mediaType: MediaType? = MediaType.parse(payload)
        val body = RequestBody.create(mediaType, json)

        // The code argument is passed on as the type that loadCurrencyInfo hands to its reply
        // handler.
        loadCurrencyInfo(url, body, code)
    }

    /**
     * 照片压缩，并上传
     */
    fun compressAndUpload2(path: String) {

        // An empty path returns right after the busy text, before any file access.
        if (TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        val myParams = StringBuilder()
        val compressResult = ImageCompressor.readFileByBytes(path)
        myParams.append("压缩后").append(path)
        val media_info_list = JSONArray()

        val base64 = Base64Utils.encode(compressResult)


        val media_profiles = JSONObject()
        media_profiles.put("media_data_type", "jpg");// png/jpg
        val mediaInfo = JSONObject()

        mediaInfo.put("media_data", base64);
        mediaInfo.put("media_profiles", media_profiles)
        media_info_list.put(mediaInfo);

        val parameter = JSONObject()
        parameter.put("beauty_alpha", "90")
        val json = JSONObject()
        json.put("parameter", parameter)
        json.put("media_info_list", media_info_list)

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            json.toString()
        )


        // The string returned by StringConstants.helper.token() is used as the endpoint URL of the
        // JSON post.
        postDiscernRequest(StringConstants.helper.token(), body)

        val requestParams = StringBuilder()
        requestParams.append(" 参数》》").append(json)


    }

    /**
     * Builds a client-credentials form string from the key and secret without URL-encoding them,
     * so characters such as '&' in either value would split the fields.
     */
    fun requestToken(appKey: String, appSecret: String) {
        val body =
            "grant_type=client_credentials" + "&client_id=" + appKey + "&client_secret=" + appSecret
        // On failure nothing is posted, so observers of the token LiveData see no change.
        HttpManager.getInstance().doGet(StringConstants.helper.resolveUrl(),body,
            object : HttpCallback{
                override fun onFailure(code: Int, throwable: Throwable?) {
                }

                override fun onSuccess(info: String?) {
                    // Gson returns null for a null reply, so null can be posted. A reply that is
                    // not valid JSON throws from inside this callback, because no catch is shown
                    // here.
                    val gson = Gson().fromJson<DiscernTokenBean>(info,DiscernTokenBean::class.java)
                    StringBuilder().append("gson===").append(gson)
                    StringBuilder().append("info===").append(info)
                    getTokenLiveData().postValue(gson)
                }
            })
    }

    fun getWordInfoLiveData() = wordInfoLiveData

   // Sends the image at the given path, Base64- and URL-encoded, with direction detection enabled.
   @Throws(UnsupportedEncodingException::class)
   fun sendDirectionDetectRequest(token: String, path: String, type: Int) {
      // Both token and path must be non-empty; if either is empty, only the busy text is posted.
      if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
         val logBuilder = StringBuilder()
         val paramBuilder = StringBuilder()
         val urlBuilder = StringBuilder()
         val mediaType = MediaType.parse("application/x-www-form-urlencoded")
         paramBuilder.append("image=")
         val imgStr = Base64Utils.encode(ImageCompressor.readFileByBytes(path))
         val encodedImage = URLEncoder.encode(imgStr, "UTF-8")
         paramBuilder.append(encodedImage)
         // The form becomes image=<url-encoded base64>&detect_direction=true.
         paramBuilder.append("&detect_direction=true")
         val body = RequestBody.create(mediaType, paramBuilder.toString())
         logBuilder.append(path)
         logBuilder.append("压缩后")
         // The endpoint comes from StringConstants.Companion.resolve18(), and the token is added
         // as the only query parameter.
         urlBuilder.append(StringConstants.Companion.resolve18())
         urlBuilder.append("?access_token=")
         urlBuilder.append(token)
         val url = urlBuilder.toString()
         // The parsed reply is posted to wordInfoLiveData by requestWordInfo.
         this.requestWordInfo(url, body)
      } else {
         this.errorMessage.postValue("操作频繁，请您稍后。")
      }
   }

    /**
     * Expects a JSON object with a words_result key. getString turns that value into JSON text,
     * and Gson then maps the text to CardInfoBean.
     */
    fun requestCardRecognition(url: String, params: RequestBody) {
        HttpManager.getInstance()
            .doPost(url, params, object : HttpCallback {
                override fun onSuccess(response: String?) {

                    try {
                        // Any exception in this block (null or malformed reply, missing
                        // words_result, Gson mapping error) is caught, and the quota text is
                        // posted instead of a card. For example, a reply of {"words_result":{...}}
                        // yields a card, while a reply without that key yields the message.
                        val words_result = JSONObject(response)
                        val s = words_result.getString("words_result")
                        val gson = Gson()
                        val cardBean = gson.fromJson(s, CardInfoBean::class.java)
                        getCardInfo().postValue(cardBean)
                    } catch (e: Exception) {
                        // A response without recognition results means the daily quota is used up
                        getMessage().postValue("今日次数已经用完")
                    }
                }

                // A transport failure posts nothing to either the card or the message LiveData.
                override fun onFailure(code: Int, e: Throwable?) {}
            })
    }

    val redWine: MutableLiveData<RedWineBean>
        get() = redWineData

    /**
     * Sends the usual JSON layout with outputType "2" and rsp_media_type "base64".
     */
    fun discernImage2(path: String) {
        if (TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        val bytes = ImageCompressor.readFileByBytes(path)
        val encode: String = Base64Utils.encode(bytes)
        val jsonObject = JSONObject() // 最外层
        val parameterObject = JSONObject()
        val media_info_list_data = JSONObject()
        val media_info_list_media_profiles = JSONObject()
        val media_info_list = JSONArray()
        val debugBuilder = StringBuilder()
        val params = StringBuilder()
        parameterObject.put("rsp_media_type", "base64")
        parameterObject.put("outputType", "2")
        media_info_list_data.put("media_data", encode)
        media_info_list_media_profiles.put("media_data_type", "jpg")
        debugBuilder.append(path)
            .append("压缩后")
        params.append(" 参数》》$jsonObject")
        media_info_list_data.put("media_profiles", media_info_list_media_profiles)
        media_info_list.put(media_info_list_data)
        jsonObject.put("media_info_list", media_info_list)
        jsonObject.put("parameter", parameterObject)

        //创建RequestBody
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        // Despite its name, this value is used as the endpoint URL of postDiscernRequest.
        val token: String = StringConstants.helper.fetchToken()
        postDiscernRequest(token, body)
    }

    fun getCurrencyLiveData(): MutableLiveData<CurrencyInfoBean> {
        return currencyInfo
    }

    /**
     * Shared sink for every JSON request in this class. It uses HttpManager's dedicated post
     * method and turns each reply into an MtLandscapeResponse.
     */
    fun postDiscernRequest(url: String, params: RequestBody) {
        HttpManager.getInstance().doPostForMeiTuan(url, params, object : HttpCallback {
            override fun onSuccess(t: String?) {
                "动漫化身》》${t}"
                try {
                    // 尝试解析为JSON对象
                    val jsonObject: MtLandscapeResponse = Gson().fromJson(t, MtLandscapeResponse::class.java)
                    getResultLiveData().postValue(jsonObject)  // 发布到LiveData
                }catch (e:Exception){
                    getMessage().postValue("人脸缺失")
                }
            }

            // 失败时不做处理
            override fun onFailure(code: Int, msg: Throwable?) {
            }

        })
    }

    // Reads the image, Base64- and URL-encodes it and sends it as a form body with the access token.
    @Throws(UnsupportedEncodingException::class)
    fun uploadImage(accessToken: String, imgPath: String, currencyType: Int) {
        // An empty token posts the busy text, while an empty path returns silently.
        if (TextUtils.isEmpty(accessToken)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        if (TextUtils.isEmpty(imgPath)) {
            return
        }

        // Built but not used.
        StringBuilder().append(imgPath).append("压缩后")
        val data = ImageCompressor.readFileByBytes(imgPath)
        val imgData = Base64Utils.encode(data)

        val imgStr = URLEncoder.encode(imgData, "UTF-8")
        val imgParam = "image=$imgStr"
        var body : RequestBody?=null


        body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), imgParam)
        // The endpoint comes from StringConstants.resolve17(), and the reply is handled by
        // loadCurrencyInfo with currencyType as its type.
        var path = StringConstants.resolve17() + "?access_token=" + accessToken
        loadCurrencyInfo(path,body,currencyType)
    }

    // Posts the request and publishes the parsed word recognition result.
    fun requestWordInfo(url: String, params: RequestBody) {
        // Shared handler for sendDirectionDetectRequest and recognizeImage: the reply JSON is
        // mapped to WordInfoBean and posted, and a null reply posts null.
        HttpManager.getInstance().doPost(url, params, object : HttpCallback {
            override fun onSuccess(info: String?) {
                val wordInfoBean: WordInfoBean = Gson().fromJson(info, WordInfoBean::class.java)
                getWordInfoLiveData().postValue(wordInfoBean)
            }

            // Failures are ignored, so wordInfoLiveData keeps its last value.
            override fun onFailure(code: Int, e: Throwable?) {

            }
        })
    }

    /**
     * The times argument does not affect the request. The form is
     * image=<encoded>&paragraph=true&detect_direction=true.
     */
    @Throws(UnsupportedEncodingException::class)
    fun recognizeImage(token: String, imagePath: String, times: Int) {
        // If either token or path is empty, nothing is read or sent.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(imagePath)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        val sb = StringBuilder()
        sb.append(imagePath)
        val bytes = ImageCompressor.readFileByBytes(imagePath)

        val imgData = Base64Utils.encode(bytes)

        sb.append("压缩后")
        //图像数据，base64编码后进行urlencode
        val imgDataOld = URLEncoder.encode(imgData, "UTF-8")

        val params = ("image=" + imgDataOld
                + "&paragraph=true&detect_direction=true")

        val mediaType: MediaType? = MediaType.parse("application/x-www-form-urlencoded");
        val body = RequestBody.create(mediaType, params);
        //接口地址
        val accessToken = StringConstants.helper.getDiscernUrl() + "?access_token=" + token
        // The variable named accessToken holds the full URL, which is the endpoint plus
        // ?access_token=<token>.
        requestWordInfo(accessToken, body)

    }

    fun getTokenLiveData(): MutableLiveData<DiscernTokenBean> {
        return tokenLiveData
    }

    /**
     * 识别操作(根据文件路径)
     * @param path 文件路径
     */
    fun discernFile(path: String){
        // Empty path posts the busy text and returns before the file is read.
        if (TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。");
            return
        }
        val url = StringBuilder()

        val data = ImageCompressor.readFileByBytes(path)
        val base = Base64Utils.encode(data)
        val oJson = JSONObject()
        //私有参数
        val parameterjson = JSONObject()
        //私有参数 数据信息
        val objJson = JSONObject()
        val mediaProfiles = JSONObject()
        //数组
        val mediaInfoList = JSONArray()

        url.append(path)
        url.append("压缩后")
        //私有参数
        parameterjson.put("rsp_media_type", "base64")
        // styleId "5" is sent as a string value next to rsp_media_type "base64".
        parameterjson.put("styleId", "5")
        //私有参数 数据信息
        mediaProfiles.put("media_data_type", "jpg")
        objJson.put("media_data", base)
        objJson.put("media_profiles", mediaProfiles)
        //置入数组
        mediaInfoList.put(objJson)

        //置入参数
        oJson.put("parameter", parameterjson)
        oJson.put("media_info_list", mediaInfoList)

        val post = StringBuilder()
        post.append(" 参数》》")
        post.append(oJson)

        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            oJson.toString()
        )

        // The endpoint is taken from StringConstants.helper.getRequestUrl(), and the reply goes
        // through postDiscernRequest.
        val urls = StringConstants.helper.getRequestUrl()
        postDiscernRequest(urls,body)
    }

    /** Encodes the image at [path] as a form body and submits it to [url] with the access token. */
    @Throws(UnsupportedEncodingException::class)
    fun discernImage(token: String, path: String, index: Int, url: String) {

                // The caller supplies the endpoint. An empty token posts the busy text, while an
                // empty path returns silently.
                if (TextUtils.isEmpty(token)) {
                    errorMessage.postValue("操作频繁，请您稍后。")
                    return
                }

                if (TextUtils.isEmpty(path)) {
                    return
                }

                val bytes = ImageCompressor.readFileByBytes(path)
                val base64 = Base64Utils.encode(bytes)
                val encodeToString = URLEncoder.encode(base64, "UTF-8")
                val requestBody =
                    RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        "image=$encodeToString"
                    )

                // The token is added with '?', so url must not already carry a query string;
                // "<url>" and "abc" become "<url>?access_token=abc".
                val url2 = "$url?access_token=$token"
                // index is forwarded as the reply handler's type.
                loadCurrencyInfo(url2, requestBody, index)

            }

    // Reads the image at the given path, sends it Base64- and URL-encoded as a form body
    @Throws(IOException::class)
    fun discernImage(token: String, path: String, type: Int) {
        // If either argument is empty, the busy text is posted; otherwise the image is sent as a
        // single image form field.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }

        var imgStr: String
        val sb = StringBuilder()
        sb.append("压缩后")
        sb.append(path)

        val byteArray = ImageCompressor.readFileByBytes(path)
        imgStr = Base64Utils.encode(byteArray)
        var imgParam: String
        imgParam = URLEncoder.encode(imgStr, "UTF-8")
        val body = "image=" + imgParam

        val mediaType = MediaType.parse("application/x-www-form-urlencoded")

        val requestBody = RequestBody.create(mediaType, body)

        // The endpoint comes from ApiUrls.getRequestUrl(), and type is forwarded to
        // loadCurrencyInfo.
        var tokens = ApiUrls.getRequestUrl() + "?access_token=" + token

        loadCurrencyInfo(tokens, requestBody, type)
    }


    /**
     * Returns currencyData, which is a different instance from the one getCurrencyLiveData
     * returns.
     */
    fun getCurrencyInfoData(): MutableLiveData<CurrencyInfoBean> {
        return currencyData
    }

    // 扫一扫识物
    fun uploadImage2(path: String) {
            // Sends the usual JSON layout whose parameter object holds only rsp_media_type
            // "base64".
            if (TextUtils.isEmpty(path)) {
                errorMessage.postValue("操作频繁，请您稍后。")
                return
            }

            val encodedImage: String = Base64Utils.encode(ImageCompressor.readFileByBytes(path))

            val jsonBody = JSONObject()


            val mediaInfoList = JSONArray()
            val mediaInfo = JSONObject()
            val parameter = JSONObject()
            val mediaProfiles = JSONObject()
            mediaInfo.put("media_data", encodedImage)
            parameter.put("rsp_media_type", "base64")
            mediaProfiles.put("media_data_type", "jpg")

            mediaInfo.put("media_profiles", mediaProfiles)
            mediaInfoList.put(mediaInfo)

            jsonBody.put("media_info_list", mediaInfoList)
            jsonBody.put("parameter", parameter)

            // Log text that is built but not printed
            val logPrefix = StringBuilder().append(path).append("压缩后")
            val logParams = StringBuilder().append(" 参数》》").append(jsonBody)

            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonBody.toString()
            )
            // The value from encodedConstant31() is used directly as the endpoint URL.
            val imageText = StringConstants.helper.encodedConstant31()

            postDiscernRequest(imageText, body)
    }



    /**
     * The one LiveData that postDiscernRequest posts parsed replies to, so every JSON-based method
     * reports here.
     */
    fun getResultLiveData(): MutableLiveData<MtLandscapeResponse> {
        return landscapeData
    }

    @Throws(UnsupportedEncodingException::class)
    fun uploadImage2(token: String, path: String, textType: Int) {
        // An empty token posts the busy text, while an empty path returns silently.
        if (TextUtils.isEmpty(token)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        if (TextUtils.isEmpty(path)) {
            return
        }
        StringBuilder().append("压缩后").append(path)
        val imgData = ImageCompressor.readFileByBytes(path)
        val imgStr = Base64Utils.encode(imgData)
        val strUTF = URLEncoder.encode(imgStr, "UTF-8")
        val body: RequestBody =
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        "image=" + strUTF)

        // The endpoint comes from getCurrencyUrl(), and textType goes on to loadCurrencyInfo.
        val url = StringConstants.helper.getCurrencyUrl() + "?access_token=" + token
        loadCurrencyInfo(url, body, textType)
    }

    /**
     * Same JSON layout and parameter as uploadImage2(path), with the endpoint taken from
     * StringConstants.getDiscernUrl().
     */
    fun uploadImage3(path: String) {
        if (TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }


        val b: ByteArray = ImageCompressor.readFileByBytes(path)
        val s2: String = Base64Utils.encode(b) //转换为base64字符串


        //组装参数
        val obj = JSONObject()
        //媒体信息
        val mediaobj = JSONObject()
        mediaobj.put("media_data_type", "jpg")
        val parameterobj = JSONObject()
        parameterobj.put("rsp_media_type", "base64")

        val infoobj = JSONObject()
        infoobj.put("media_profiles", mediaobj)
        infoobj.put("media_data", s2)

        val array = JSONArray()

        array.put(infoobj)
        obj.put("media_info_list", array)
        obj.put("parameter", parameterobj)


        val s4 = StringConstants.getDiscernUrl()


        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            obj.toString()
        )

        postDiscernRequest(s4, body)
    }

    fun getCardInfo(): MutableLiveData<CardInfoBean> {
        return cardInfoLiveData
    }

    fun getMessage(): MutableLiveData<String> {
        return errorMessage
    }

    /**
     * Shared sink for the form-based uploadImage, uploadImage2 and discernImage overloads; the
     * type number they pass decides nothing here and is only forwarded.
     */
    fun loadCurrencyInfo(url: String, params: RequestBody,type:Int) {
        // The reply goes to DiscernViewMode4, which gets type and this view model; this method
        // returns nothing itself.
        HttpManager.getInstance().doPost(url, params,DiscernViewMode4(type, this))
    }

    @Throws(UnsupportedEncodingException::class)
    fun discern(token: String, path: String, mode: Int) {
        // If either value is empty, the busy text is posted.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(token)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }
        val logMessage = "压缩后$path"
        val bytes = ImageCompressor.readFileByBytes(path)
        val imgData = Base64Utils.encode(bytes)
        val imgStr = URLEncoder.encode(imgData, "UTF-8");
        val fromBody = RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded"),
            "image=${imgStr}&baike_num=1"
        )
        // Each recognition mode is sent to its own endpoint.
        val helper = StringConstants.helper
        // Picks the endpoint from the mode number. Modes 1 and 15 share getModeOneUrl, and any
        // value not listed (for example 5 or 0) uses getFallbackUrl.
        val url = when (mode) {
            1 -> helper.getModeOneUrl()
            2 -> helper.getModeTwoUrl()
            3 -> helper.getModeThreeUrl()
            4 -> helper.getModeFourUrl()
            15 -> helper.getModeOneUrl()
            16 -> helper.getModeSixteenUrl()
            17 -> helper.getModeSeventeenUrl()
            else -> helper.getFallbackUrl()
        }
        val finalUrl = StringBuilder()
        finalUrl.append(url)
        finalUrl.append("?access_token=")
        finalUrl.append(token)

        // Unlike the other form-based methods, this one replies through postData and its
        // DiscernViewMode5 handler, not through loadCurrencyInfo.
        postData(finalUrl.toString(), fromBody)
    }

    fun discernImage3(path:String){

        val msg=StringBuilder()

        msg.append("压缩后")


        // The empty check comes after the message builder is started but before any file access.
        if (TextUtils.isEmpty(path)){
            errorMessage.postValue("操作频繁，请您稍后。")
            return;
        }



        msg.append(path)

        // The !! operator throws NullPointerException if readFileByBytes returns null, so the
        // request is never built in that case.
        val bytes= ImageCompressor.readFileByBytes(path)!!
        val base64Encode: String = Base64Utils.encode(bytes)
        // 配置请求参数
        val requestJSONObject = JSONObject()
        val parameterJSONObject = JSONObject()
        val sequencesJSONObject = JSONObject()
        val contentJSONObject = JSONObject()
        val operationsJSONArray = JSONArray()

        val paramMsg = StringBuilder()
        paramMsg.append(" 参数》》")
        paramMsg.append(requestJSONObject)

        // outputType "3" differs from the "2" that discernImage2 sends, and the body is otherwise
        // the same layout.
        parameterJSONObject.put("outputType", "3")
        parameterJSONObject.put("rsp_media_type", "base64")
        requestJSONObject.put("parameter", parameterJSONObject)
        contentJSONObject.put("media_data_type", "jpg")

        sequencesJSONObject.put("media_data", base64Encode)
        sequencesJSONObject.put("media_profiles", contentJSONObject)

        operationsJSONArray.put(sequencesJSONObject)


        requestJSONObject.put("media_info_list", operationsJSONArray)

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJSONObject.toString())


        // The value from getTextN() is used as the endpoint URL of the JSON post.
        val appKeyBase64String = StringConstants.helper.getTextN()

        postDiscernRequest(appKeyBase64String, requestBody)



    }

    /**
     * 上传文件进行识别
     */
    fun uploadImageForRecognition(path: String) {

        // 1. 读取图片
        val imageBytes = ImageCompressor.readFileByBytes(path)
        // The file is read and the body is built before the path check near the end, so that check
        // only decides whether anything is sent.
        val compressedLog = "压缩后$path"

        // 2. 转换Base64
        val base64Image = Base64Utils.encode(imageBytes)


        // apply returns the receiver, so each block yields the filled object. version "1.0" is
        // sent as a string next to rsp_media_type "base64".
        val parameterBody = JSONObject().apply {
            put("version", "1.0")
            put("rsp_media_type", "base64")
        }

        val mediaInfoList = JSONArray().apply {
            put(
                JSONObject().apply {
                    put("media_data", base64Image)
                    put("media_profiles", JSONObject().apply {
                        put("media_data_type", "jpg")
                    })
                }
            )
        }

        // 3. 构建请求参数
        val jsonBody = JSONObject().apply {
            put("parameter", parameterBody)
            put("media_info_list", mediaInfoList)
        }
        val paramsLog = " 参数》》$jsonBody"

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString())
        // The endpoint comes from HttpUrls.getDiscernUrl(), which is a different source from the
        // StringConstants used elsewhere.
        val url: String = HttpUrls.getDiscernUrl()
        // 路径为空时不发请求，只提示
        if (!TextUtils.isEmpty(path)) {
            postDiscernRequest(url, requestBody)
        } else {
            errorMessage.postValue("操作频繁，请您稍后。")
        }
    }

    /**
     * An empty path posts the busy text and returns before the file is read.
     */
    fun compressAndUpload(path: String) {
        if (TextUtils.isEmpty(path)) {
            errorMessage.postValue("操作频繁，请您稍后。")
            return
        }

        val imgData = ImageCompressor.readFileByBytes(path)
        val fileDataStrrr = Base64Utils.encode(imgData)
        // Log text is built but never output
        val compressLog = "压缩后$path"

        val param = JSONArray()
        val param1 = JSONObject()
        val param2 = JSONObject()
        val param3 = JSONObject()
        val param4 = JSONObject()
        param4.put("media_data_type", "jpg")
        param3.put("media_data", fileDataStrrr)
        param3.put("media_profiles", param4)
        param.put(param3)
        param1.put("media_info_list", param)
        // This body asks for rsp_media_type "jpg" with version "1.0.0", while most JSON methods
        // here ask for "base64".
        param2.put("rsp_media_type", "jpg")
        param2.put("version", "1.0.0")
        param1.put("parameter", param2)

        // Log text is built but never output
        val paramLog = "$param1 参数》》"

        val body11: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param1.toString())
        // The endpoint comes from StringConstants.helper.requestUrl(), and the reply is parsed in
        // postDiscernRequest.
        val resolve11 = StringConstants.helper.requestUrl()

        postDiscernRequest(resolve11, body11)
    }

    /**
     * Returns the same object as the redWine property.
     */
    fun getRedWineData() = redWineData
}
