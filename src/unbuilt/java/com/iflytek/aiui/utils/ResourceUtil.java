package com.iflytek.aiui.utils;

import java.io.File;

public class ResourceUtil {

	public enum RESOURCE_TYPE {
		assets, // Get resource from assets
		res, // Get resource from resource folder 
		path // Get resource from absolute path
	}

	/**
	 * Builds the resource descriptor for the given path.
	 * Every type is currently resolved as a file path.
	 * 
	 * @param type
	 *            enum{@link RESOURCE_TYPE}
	 * @param path
	 *            path associated with get resource type
	 * @return "fo|absolutePath|offset|length", or null if the path is empty
	 *         or not an existing file
	 */
	public static String generateResourcePath(RESOURCE_TYPE type, String path) {
		String ret = path;
		// Both branches resolve type as a filesystem path; assets and res get no separate
		// handling.
		if (type == RESOURCE_TYPE.path) {
			ret = getAbsolutePath(path);
		} else {
			ret = getAbsolutePath(path);
		}
		return ret;
	}

	/**
	 * Returns null for empty paths, missing files and directories. The descriptor always spans the
	 * whole file, so a 100-byte file gives "fo|/abs/path|0|100".
	 */
	private static String getAbsolutePath(String path) {
		if (StringUtils.isEmpty(path)) {
			return null;
		}
		File f = new File(path);
		if (!f.exists()) {
			return null;
		}
		if (!f.isFile()) {
			return null;
		}
		long offset = 0;
		long length = f.length();
		return "fo|" + f.getAbsolutePath() + "|" + offset + "|" + length;
	}
}
