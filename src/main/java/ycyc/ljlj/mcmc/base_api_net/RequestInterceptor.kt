/*
 * An OkHttp interceptor that rebuilds each request that has a body, adding fixed and per-call
 * headers, AES-encrypting the body and signing it with an MD5 over the lowercased header list, a
 * parameter key and the ciphertext. After the call it stores the offset between the server's
 * timestamp header and local seconds, and the next request adds that offset to its own timestamp
 * header. It then parses the response JSON, decrypts its data field with AESKEY and returns a new
 * body that holds the decrypted object beside the message and code.
 */
package ycyc.ljlj.mcmc.base_api_net

import android.util.Log

import app.util.JsonLogger

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONObject

import app.config.Settings2

import ycyc.ljlj.mcmc.base_api_net.utils.AesUtil
import ycyc.ljlj.mcmc.base_api_net.utils.MD5Util
import app.common.Strings
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack
import ycyc.ljlj.mcmc.pl190.host668.PrefStore
import ycyc.ljlj.mcmc.pl190.host668.DeviceInfo

/**
 *    desc   : okhttp拦截器，
 *             网络请求前，加密请求参数，并在header中添加签名等信息
 *             网络请求后，拦截返回数据进行解密处理
 */
class RequestInterceptor : Interceptor {

    private val TAG = Strings.decode("", "")
    private var isOpenLog = true

    /**
     * 加密key
     */
    private val AESKEY = Strings.decode("", "")

    /**
     * 接口签名KEY
     */
    private val PARAMSKEY = Strings.decode("", "")


    /**
     * Writes the body into an Okio buffer and reads it back as a string in the decoded charset.
     * Returns an empty string when the request or its body is null, or when writing throws
     * IOException.
     */
    private fun getRequestInfo(request: Request?): String {
        if (request == null) return ""
        val body = request.body() ?: return ""
        var reqStr = ""
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            val charset: Charset = Charset.forName(Strings.decode("", ""))
            reqStr = buffer.readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return reqStr
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        isOpenLog = true

        //网络请求
        var request = chain.request()


        Charset.forName(Strings.decode("", ""))
        //发送请求时，处理加密数据
        val requestBody = request.body()
        // Requests without a body skip headers, encryption and signing and are sent as they are.
        if (requestBody != null) {
            val contentType = requestBody.contentType()

            logI(Strings.decode("", "") + contentType)

            try {

                //获取请求body
                val requestStr = getRequestInfo(request)

                val builder: Request.Builder = request.newBuilder()


                builder.addHeader(Strings.decode("", ""), Strings.decode("", ""))//添加头
                builder.addHeader(Strings.decode("", ""), Strings.decode("", ""))//添加头
                builder.addHeader(Strings.decode("", ""), Strings.decode("", ""))

                // MD5 of a fresh random UUID, so this value changes on every call.
                builder.addHeader(Strings.decode("", ""), MD5Util.getMD5code(UUID.randomUUID().toString()))

                if (Settings2.debugMode) {
                    builder.addHeader(Strings.decode("", ""), Strings.decode("", ""))
                } else {
                    builder.addHeader(Strings.decode("", ""), Strings.decode("", ""))
                }


                // 本地秒级时间戳加上保存的服务器时间差
                val newTime = (System.currentTimeMillis() / 1000 + PrefStore.getInstance().getInt(
                    Strings.decode("", ""),
                    0
                )).toString() + ""


                // Local epoch seconds plus the stored server offset, which defaults to 0: local
                // 1000 with a stored offset of -3 gives "997".
                builder.addHeader(Strings.decode("", ""), newTime)
                builder.addHeader(Strings.decode("", ""), "${UUID.randomUUID()}")
                builder.addHeader(Strings.decode("", ""), Settings2.label)

                // Built now so that headers() below lists the original headers plus those added so
                // far; headers added after this point are left out of the signature.
                request = builder.build()
                logI(Strings.decode("", "") + request.url().toString())


                // Encryption comes before signing because the ciphertext is the last part of the
                // MD5 input.
                val params = AesUtil.encrypt(requestStr)


                logI(Strings.decode("", "") + requestStr)

                //添加秘钥头

                //根据header计算签名：header1=value1&header2=value2...
                val headerSb = StringBuilder()
                val ho = request.headers()
                // Each header is appended in order as name=value&.
                for(i in 0 until ho.size()){
                    headerSb.append(ho.name(i)+"="+ho.value(i)+"&")
                }
                val headerNa = headerSb
                // Drops the trailing '&'; the list is never empty here, because headers were added
                // above.
                headerNa.replace(headerNa.length - 1, headerNa.length, "")
                var methodStr = headerNa.toString()
                // Locale.ROOT keeps the lowercased string the same on every device locale.
                methodStr= methodStr.lowercase(Locale.ROOT)
                var mdString = MD5Util.getMD5code(
                    methodStr + PARAMSKEY+params
                )


                // The signature is ten characters, indexes 5 to 14 of the digest; a string shorter
                // than 15 characters throws and falls to the catch below.
                val sign = mdString.substring(5, 15)

                builder.addHeader(Strings.decode("", ""), sign)//添加头
                builder.addHeader(Strings.decode("", ""), DeviceInfo.getUserAgent())

                builder.addHeader(Strings.decode("", ""), DeviceInfo.getSystemSettingString(ActivityStack.getApplication()))

                builder.addHeader(Strings.decode("", ""), DeviceInfo.getStoredUuid())

                // post() replaces the method with POST and the body with the ciphertext, keeping
                // the original content type.
                builder.post(RequestBody.create(contentType, params))

                // The builder still holds the earlier headers, so this request carries them plus
                // the signature and device headers.
                request = builder.build()

                logI(Strings.decode("", "") + request.headers())
            } catch (e: Exception) {
                // request is either the original or the first rebuilt one with a plain body,
                // depending on where the failure happened.
                Log.e(TAG, Strings.decode("", "") + e)

                return chain.proceed(request)

            }
        }

        //处理服务器返回的解密数据

        val response = chain.proceed(request)


        // The server's timestamp header, in seconds, sets the offset used by later requests.
        val responseTimestamp = response.headers().get(Strings.decode("", ""))
        if (responseTimestamp != null) {
            // 保存服务器与本地的时间差（秒）
            val timeLocal = (responseTimestamp.toLong() - System.currentTimeMillis() / 1000).toInt()
            PrefStore.getInstance().putInt(Strings.decode("", ""), timeLocal)
        }


        val responseBody1 = response.body()
        if (responseBody1 != null) {

            try {
                val source = responseBody1.source()

                // Buffers the whole body so that the clone below can read it without consuming the
                // source.
                source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.

                val buffer = source.buffer()


                val UTF8 = Charset.forName(Strings.decode("", ""))
                var charset = UTF8
                val contentType = responseBody1.contentType()
                if (contentType != null) {
                    // Uses the charset from the content type, or UTF8 when none is given.
                    charset = contentType.charset(UTF8)
                }

                val bodyString = buffer.clone().readString(charset!!)

                var dataString: String
                var code: Int
                var messageString: String

                //结果处理
                val jsonObject = JSONObject(bodyString)
                dataString = jsonObject.getString(Strings.decode("", ""))
                messageString = jsonObject.getString(Strings.decode("", ""))
                code = jsonObject.getInt(Strings.decode("", ""))


                var decode = AesUtil.decrypt(dataString, AESKEY)


                val resultObjStr = JSONObject()
                // An empty decryption result, or one equal to the decoded marker, is replaced with
                // a default before it is parsed as a JSON object.
                if (decode.isNullOrEmpty() || Strings.decode("", "") == decode) {
                    decode = Strings.decode("", "")
                }
                decode.let {
                    val json = JSONObject(it)
                    resultObjStr.put(Strings.decode("", ""), json)
                }

                resultObjStr.put(Strings.decode("", ""), messageString)
                resultObjStr.put(Strings.decode("", ""), code)
                logI(Strings.decode("", "") + request.url() + Strings.decode("", "") + resultObjStr)


                val urlString = request.url().toString()
                if (urlString.endsWith(Strings.decode("", ""))) {
                    Strings.decode("", "")
                    val strResult =
                        Strings.decode("", "") + code + Strings.decode("", "") + messageString + Strings.decode("", "") + resultObjStr

                }


                //重新赋值数据
                val newResponseBody = ResponseBody.create(contentType, resultObjStr.toString())
                return response.newBuilder().body(newResponseBody).build()
            } catch (e: Exception) {
                JsonLogger.log(TAG, Strings.decode("", "") + e)
                // The original response is returned with its body still unread, because only a
                // clone of the buffer was read.
                return response
            }

        } else {
            JsonLogger.log(TAG, Strings.decode("", ""))
        }
        return chain.proceed(request)
    }

    /**
     * Logs every message under TAG whatever the value of isOpenLog.
     */
    private fun logI(s: String) {
        JsonLogger.log(TAG, "" + s)
    }

}
