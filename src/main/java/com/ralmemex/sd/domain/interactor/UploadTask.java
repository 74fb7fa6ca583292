/*
 * Uploads certification photos for a task. The Request stores the organization code, task id and
 * picture type as signed JSON and keeps the photo paths. executeUseCase first calls process(),
 * which writes a copy of each image through ImageFactory and swaps the copy's path in. It then
 * sends the parameters and files through ApiModel.syncUploadCall. On success the result status
 * object becomes the Response; otherwise respInfo goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.presentation.util.bmp.ImageFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

/**
 * Description 上传认证照片
 */
public class UploadTask extends UseCase<UploadTask.Request, UploadTask.Response> {
    @Override
    protected void executeUseCase(Request requestValue) {
        // This must run before the upload so that files already points at the _small copies; it
        // rewrites the array in place.
        requestValue.process();
        ApiModel apiModel = ApiModel.getInstance();
        ApiPackage apiPackage = apiModel.syncUploadCall(requestValue.getUrl(),
                getUUID(), requestValue.getParams(), requestValue.files);
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * 返回值
     */
    public static final class Response extends ResponseValueAdapter {
        Default defaultResult;

        public Response(ApiPackage apiResult) {
            super(apiResult);
            defaultResult = apiResult.getResult();
        }

        public Default getaDefault() {
            return defaultResult;
        }
    }

    /**
     * 请求参数
     */
    public static final class Request extends RequestValueAdapter {
        /**
         * Paths of the images to upload, sent as files rather than form parameters; process()
         * replaces entries in place.
         */
        String[] files;
        public Request(@NonNull String orgCode,
                       @NonNull String taskId,
                       @NonNull String picType,
                       @NonNull String[] files) {
            super("http://api.merchant.example/safe/merchant/uploadFiles");
            // The caller's array is stored by reference, so process() later changes the caller's
            // entries too.
            this.files = files;
            try {
                UploadJsonObj uploadJsonObj = new UploadJsonObj();
                uploadJsonObj.setOrgCode(orgCode);
                uploadJsonObj.setChannelOrgCode(orgCode);
                uploadJsonObj.setTaskId(taskId);
                uploadJsonObj.setPicType(picType);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(uploadJsonObj);
                String digest = crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        void process() {
            for (int i = 0; i < files.length; i++) {
                String file = files[i];
                String newFile;
                int extraNameIndex = file.lastIndexOf(".");
                // A dot counts as an extension only if it comes after the last slash and is not
                // the name's first character. For example, /sdcard/a.jpg gives
                // /sdcard/a_small.jpg, while /sdcard/.hidden and /my.dir/photo just get _small
                // appended.
                if (extraNameIndex > file.lastIndexOf('/') + 1) {
                    newFile = file.substring(0, extraNameIndex) + "_small";
                    newFile += file.substring(extraNameIndex);
                } else {
                    newFile = file + "_small";
                }
                processImage(file, newFile);
                // A path is replaced only when the copy exists on disk; if storing failed, the
                // original file is uploaded instead.
                if (new File(newFile).exists()) {
                    files[i] = newFile;
                }
            }
        }

        /**
         * 处理图片
         *
         * @param path 原图路径
         */
        private void processImage(String path, String newPath) {
            // An empty path writes no copy.
            if (!TextUtils.isEmpty(path)) {
                ImageFactory imageFactory = new ImageFactory();
                // Both size arguments are 1024.0F. The returned Bitmap is then written to newPath,
                // and a FileNotFoundException from that write is only printed.
                Bitmap bitmap = imageFactory.ratio(path, 1024.0F, 1024.0F);
                try {
                    imageFactory.storeImage(bitmap, newPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class UploadJsonObj extends BaseJsonObj {
        private String orgCode;
        private String taskId;
        private String picType;
        private String channelOrgCode;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }
    }
}
