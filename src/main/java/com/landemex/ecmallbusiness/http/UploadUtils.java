/*
 * Wraps a .jpg, .jpeg or .png file as a multipart form part named "file", with the media type
 * chosen from the file extension.
 */
package com.landemex.ecmallbusiness.http;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    public static MultipartBody.Part getFileBody(File file) {
        MultipartBody.Part body = null;
        RequestBody requestBody = null;

        String fileName = file.getName();

        // This is the text after the last dot; with no dot, lastIndexOf gives -1 and the whole
        // name is used, so "photo" gives "photo" and matches no type.
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);

        KLog.i("file name ->" + fileName);
        KLog.i("file fileType ->" + fileType);

        if ("jpg".equalsIgnoreCase(fileType) || "jpeg".equalsIgnoreCase(fileType)) {
            KLog.i("file is jpg");
            requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        } else if ("png".equalsIgnoreCase(fileType)) {
            KLog.i("file is png");
            requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        }

        if (null != requestBody) {
            body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }
        // Null when the extension is none of jpg, jpeg or png.
        return body;
    }

}
