/*
 * Runs the local storage end to end in a fresh temporary folder, checking upload, filtered
 * listing, downloaded bytes, the URL round trip and deletion.
 */
package com.dalrefen.play.filestorage;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.StreamUtils;

public class LocalFileStorageServiceTest {

    @Test
    public void uploadsListsDownloadsAndRemovesFiles() throws Exception {
        // Set before the context is built so the upload-dir placeholder resolves to the temp
        // folder.
        System.setProperty("filestorage.upload-dir", Files.createTempDirectory("play").toString());
        FileStorageService storage = new AnnotationConfigApplicationContext("com.dalrefen.play.filestorage")
                .getBean(FileStorageService.class);

        String path = storage.upload(new ByteArrayInputStream("abc".getBytes()), "ab1.png", "img", "test");
        storage.upload(new ByteArrayInputStream("x".getBytes()), "ab1.txt", "img", "test");
        // Only ab1.png matches both the "ab" prefix and the ".png" suffix.
        File[] found = storage.list("img", "ab", ".png");
        assertEquals(1, found.length);
        assertEquals("ab1.png", found[0].getName());
        assertArrayEquals("abc".getBytes(), StreamUtils.copyToByteArray(storage.download("img", "ab1.png")));
        assertEquals(path, storage.convertToPath(storage.convertToUrl(path)));
        assertTrue(storage.remove("img", "ab1.png"));
        // The second remove finds no file and returns false.
        assertFalse(storage.remove("img", "ab1.png"));
    }
}
