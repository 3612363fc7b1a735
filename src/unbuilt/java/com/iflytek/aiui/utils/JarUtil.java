/*
 * Extracts every entry of the jar holding the AIUI class into a directory, recreating folders and
 * overwriting files, and tells whether that class was loaded from a jar. Entry names are appended
 * directly to the target path, so the caller's path needs its own trailing separator; any failure
 * while reading or writing becomes a RuntimeException.
 */
package com.iflytek.aiui.utils;

import com.iflytek.aiui.jni.AIUI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarUtil {
	/**
	 * The Method of copy resource file from jar to filesystem.
	 */
	public static void copyJarFileResourceToFileSystem(String unzipTmpPath) {
		File tmpFolderFile = new File(unzipTmpPath);
		if (tmpFolderFile.exists() == false)
			tmpFolderFile.mkdirs();

		URL jarUrl = AIUI.class.getProtectionDomain().getCodeSource()
				.getLocation();
		
		try (JarFile zipFile = new JarFile(new File(jarUrl.toURI()))) {
			Enumeration<?> enu = zipFile.entries();
			while (enu.hasMoreElements()) {
				JarEntry jarEntry = (JarEntry) enu.nextElement();
				String name = jarEntry.getName();
				// The name is absolute to the root of jar file system.
				String tmpFullPath = unzipTmpPath + name;
				if (jarEntry.isDirectory()) {
					File file = new File(tmpFullPath);
					file.mkdirs();
					continue;
				} else {
					// File content is read through the class loader by entry name rather than from
					// the JarFile itself.
					try (
							InputStream jarIs = JarUtil.class.getClassLoader()
								.getResourceAsStream(name);
							) {
						byte[] buf = new byte[1024];
						File file = new File(tmpFullPath);
						// An existing file is deleted and recreated, so the copy replaces it.
						if (file.exists()) {
							file.delete();
						}
						file.createNewFile();
						try(FileOutputStream fos = new FileOutputStream(file)) {
							int length;
							try(
									BufferedInputStream bis = new BufferedInputStream(jarIs)
								) {
								
								while ((length = bis.read(buf)) > 0) {
									fos.write(buf, 0, length);
								}
								fos.flush();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("启动失败，JarFile read error.", e);
		}
	}


	public static boolean isJarFile() {
		// Checks the URL protocol of the class's package resource; jar-loaded classes report jar.
		URL url = AIUI.class.getResource("");
		return "jar".equals(url.getProtocol());
	}
}
