/*
 * Builds a Volley POST that uploads multipart parts to the log/upload path under SDomain.endPoint.
 * When Volley sends the request it calls getHeaders and getBody. getBody writes the parts given at
 * construction into a byte array with Part.sendParts. getBodyContentType announces the boundary
 * returned by Part.getBoundary().
 */
package com.lannetix.ehu.servicestation.request

import com.android.internal.http.multipart.Part
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.lannetix.ehu.library.request.SDomain
import com.lannetix.ehu.servicestation.cache.UserCache
import java.io.ByteArrayOutputStream
import java.io.IOException

class MultipartRequest(private val parts: Array<Part>, listener: Response.Listener<String>?,
                       errorListener: Response.ErrorListener) : StringRequest(Request.Method.POST, SDomain.endPoint + "log/upload", listener, errorListener) {

    override fun getBodyContentType() = "multipart/form-data; boundary=" + Part.getBoundary()

    /**
     * A new map is built on every call, so guid and token come from the UserCache entry at send
     * time. No headers from the superclass are added.
     */
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()

        headers.put("guid", UserCache.getInstance().entry.guid.toString())
        headers.put("token", UserCache.getInstance().entry.token)
        headers.put("appType", "2")

        return headers
    }

    override fun getBody(): ByteArray {
        val bos = ByteArrayOutputStream()
        try {
            Part.sendParts(bos, parts)
        } catch (e: IOException) {
            // A write failure is logged and raised, so no partial body is sent.
            VolleyLog.e(e, "error when sending parts to output!")
            throw VolleyError(e)
        }

        return bos.toByteArray()
    }
}
