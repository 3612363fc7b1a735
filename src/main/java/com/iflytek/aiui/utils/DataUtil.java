/*
 * Converts between ints and 4-byte big-endian arrays, and computes a 16-bit ones'-complement
 * checksum over little-endian byte pairs.
 */
package com.iflytek.aiui.utils;

import java.nio.ByteBuffer;

public class DataUtil {
	public static int parseInt(byte[] src, int position)
	{
		ByteBuffer buf = ByteBuffer.wrap(new byte[4]);
		for (int i = position; i < position + 4; ++i) {
			buf.put(src[i]);
		}
		buf.flip();
		return buf.getInt();
	}

	public static byte[] parseBytes(int value) {
		ByteBuffer buf = ByteBuffer.wrap(new byte[4]);
		buf.putInt(value);
		return buf.array();
	}

	public static int checkSumLittleEnd(byte[] data, int offset, int len) {
		if (null == data ||
				offset + len > data.length) {
			return 0;
		}
		int i = 0;
		int remainCnt = len;
		int checkSum = 0;
		while (remainCnt > 1) {
			// Pairs are little-endian: bytes 0x01,0x02 add 0x0201; an odd last byte is added as a
			// low byte.
			checkSum += (data[offset + i] & 0x00FF) | ((data[offset + i + 1] & 0x00FF) << 8);
			remainCnt -= 2;
			i += 2;
		}
		if (remainCnt > 0) {
			checkSum += (data[offset + len - 1] & 0x00FF);
		}
		while ((checkSum >> 16) != 0) {
			checkSum = (checkSum & 0xFFFF) + (checkSum >> 16);
		}

		// A folded sum of 0x0201 returns 0xFDFE; null or out-of-range input returns 0.
		return (~checkSum) &0xFFFF;
	}
}
