package com.iflytek.aiui.uartkit.entity;

/**
 * Wire format contract; PacketUtil.parse casts each decodeBytes result to MsgPacket.
 */
public interface Packet {
	/**
	 * 将{@code Object}解析成字节形式
	 * 
	 * @return
	 * @throws UARTException
	 */
	public byte[] encodeBytes() throws UARTException;

	/**
	 * 将字节数组解析成{@code Object}
	 * 
	 * @return
	 * @throws UARTException
	 */
	public Packet decodeBytes(byte[] data) throws UARTException;
}
