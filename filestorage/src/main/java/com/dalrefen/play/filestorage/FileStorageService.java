package com.dalrefen.play.filestorage;

import java.io.File;
import java.io.InputStream;

/**
 * 文件存储服务
 */
public interface FileStorageService {

    /**
     * 上传文件
     *
     * @return 文件访问相对路径
     */
    String upload(InputStream inputStream, String filename, String parent, String operationObj);

    /**
     * 下载文件
     */
    InputStream download(String parent, String filename);

    /**
     * 移除文件
     */
    boolean remove(String parent, String filename);

    /**
     * 转化静态访问相对路径为static资源的绝对路径
     */
    String convertToUrl(String path);


    /**
     * 转化静态访问绝对路径为static资源的相对路径
     */
    String convertToPath(String url);

    /**
     * 查询目录列表
     */
    File[] list(String parent, final String digests, final String ext);

    /**
     * 获取第三方存储配置的文件根路径
     */
    String getUploadDir();
}
