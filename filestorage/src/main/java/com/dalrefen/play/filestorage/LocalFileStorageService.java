/*
 * Stores files on local disk under a configured root folder, addressing each file by a parent
 * folder and a filename. Upload, download, remove and list all resolve paths under that same root.
 * Upload returns "parent/filename", and convertToUrl and convertToPath add and strip the static
 * URL prefix on that path.
 */
package com.dalrefen.play.filestorage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 本地磁盘文件存储服务
 */
@Service
public class LocalFileStorageService implements FileStorageService {

    /**
     * A relative default is resolved against the process working directory.
     */
    @Value("${filestorage.upload-dir:upload}")
    private String uploadDir;

    @Value("${filestorage.static-url:/static/}")
    private String staticUrl;

    @Override
    public String upload(InputStream inputStream, String filename, String parent, String operationObj) {
        Path path = Paths.get(uploadDir, parent, filename);
        try {
            // Creating folders that already exist does not fail, so repeat uploads into one parent
            // work.
            Files.createDirectories(path.getParent());
            Files.copy(inputStream, path, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return parent + "/" + filename;
    }

    @Override
    public InputStream download(String parent, String filename) {
        try {
            return Files.newInputStream(Paths.get(uploadDir, parent, filename));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean remove(String parent, String filename) {
        // Returns false instead of throwing when the file is missing or cannot be deleted.
        return Paths.get(uploadDir, parent, filename).toFile().delete();
    }

    @Override
    public String convertToUrl(String path) {
        return staticUrl + path;
    }

    @Override
    public String convertToPath(String url) {
        // Expects url to begin with staticUrl: with the default "/static/", "/static/img/a.png"
        // gives "img/a.png".
        return url.substring(staticUrl.length());
    }

    @Override
    public File[] list(String parent, final String digests, final String ext) {
        // listFiles returns null if the folder does not exist.
        return new File(uploadDir, parent).listFiles((dir, name) -> name.startsWith(digests) && name.endsWith(ext));
    }

    @Override
    public String getUploadDir() {
        return uploadDir;
    }
}
