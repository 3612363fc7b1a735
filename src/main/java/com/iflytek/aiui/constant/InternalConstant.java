/*
 * Internal key strings and value tokens for the SDK's data and parameter messages, kept apart from
 * the public AIUIConstant. Many keys come in a long form such as data_status and a short tag form
 * such as dts. AIUI_KEY_MAPS pairs these forms in nine rows of long key followed by short key, and
 * two of its long keys come from AIUIConstant. Two rows use the inline literals asid and evid
 * instead of a named short constant. The remaining members are value tokens for data types,
 * sources, sample rates, audio encodings, wakeup modes and sub-services.
 */
package com.iflytek.aiui.constant;

import com.iflytek.aiui.AIUIConstant;

/**
 * 内部使用常量类
 */
public class InternalConstant {
	/**
	 * KEY_SDK and DSRC_SDK hold the same value, sdk: one serves as a key and the other as a
	 * data-source value.
	 */
	public static final String KEY_SDK = "sdk";
	public static final String KEY_SDK_VER = "sdk_ver";

	//1. 基本信息---------------------------------------------------------------------------start
	public static final String KEY_VER_TYPE = "ver_type";
	public static final String KEY_OS = "os";
	public static final String KEY_DEV_LANG = "dev_lang";
	//基本信息---------------------------------------------------------------------------end

	//**************************************************************数据标签Starting******************************************************************************************
	public static final String KEY_DTS = "dts";//数据状态
	/**
	 * AIUI_KEY_MAPS pairs this tag with AIUIConstant.KEY_DATA_TYPE. The DTYPE_ values below also
	 * include null and raw_audio.
	 */
	public static final String KEY_DTYPE = "dtype";//数据类型，取值范围：audio、text、image、event等
	public static final String KEY_DTF = "dtf";//数据格式
	public static final String KEY_DTE = "dte";//数据编码
	/**
	 * AIUI_KEY_MAPS pairs this tag with AIUIConstant.KEY_DATA_SOURCE. The source values defined
	 * here are DSRC_USER and DSRC_SDK.
	 */
	public static final String KEY_DSRC = "dsrc";//数据来源
	/**
	 * Short tag for KEY_STREAM_ID in AIUI_KEY_MAPS.
	 */
	public static final String KEY_STMID = "stmid";//数据流编号
	/**
	 * Despite its place among the tags, this is a long key; AIUI_KEY_MAPS pairs it with the
	 * literal evid.
	 */
	public static final String KEY_EVENT_ID = "event_id";//数据事件ID
	public static final String KEY_CAE_AUDIO_THROW_SIZE = "audio_throw_size";//指定throw的音频长度
	/**
	 * This is a different spelling from AIUIConstant.KEY_RESULT_TIMEOUT (result_timeout), and it
	 * has no row in AIUI_KEY_MAPS.
	 */
	public static final String KEY_RSLT_TIMEOUT = "rslt_timeout";//结果等待超时
	/**
	 * KEY_DATA_STATUS, KEY_DATA_FORMAT and KEY_DATA_ENCODING map to dts, dtf and dte; KEY_DATA_WAY
	 * has no row in the map.
	 */
	public static final String KEY_DATA_STATUS = "data_status";
	public static final String KEY_DATA_FORMAT = "data_format";
	/**
	 * The value equals AIUIConstant.KEY_AUDIO_ENCODE (both are data_encoding), so that public key
	 * matches the dte row of AIUI_KEY_MAPS.
	 */
	public static final String KEY_DATA_ENCODING = "data_encoding";
	public static final String KEY_DATA_WAY = "data_way";
	//数据标签Ended--------------------------------------------------------------------------------


	//2. 用户个性化数据Starting-
	public static final String KEY_PERS_PARAM = "pers_param";
	public static final String KEY_SERVICE = "service";
	public static final String KEY_APP = "app";
	public static final String KEY_SUB = "sub";
	//用户个性化数据---------------------------------------------------------------------------END

	//3. 设备参数---------------------------------------------------------------------------START
	public static final String KEY_DATA = "data";
	public static final String KEY_PARAMS = "params";
	public static final String KEY_STATE = "state";
	public static final String KEY_LAST_STATE = "last_state";
	public static final String KEY_MIC_TYPE = "mic_type";
	public static final String KEY_ALSA_PERIOD_SIZE = "period_size";
	public static final String KEY_DELAY_INIT = "delay_init";
	//设备参数---------------------------------------------------------------------------END
	//3.1 状态信息
	public static final String KEY_STATUS = "status";

	//应用层上行消息--------------------------------------------------------------------------start
	public static final String KEY_SYNC_DATA_TYPE = "sync_dtype";
	public static final String KEY_CSID = "csid";
	public static final String KEY_SID = "sid";
	//上行消息---------------------------------------------------------------------------END

	//应用层下行消息--------------------------------------------------------------------------start
	public static final String KEY_EVENT = "event";
	/**
	 * The value is the same as AIUIConstant.WORK_MODE_INTENT, intent, but here it is declared as a
	 * key.
	 */
	public static final String KEY_INTENT = "intent";
	public static final String KEY_CONTENT_ID = "cnt_id";
	public static final String KEY_CONFIDENCE = "confidence";
	/**
	 * Long key paired with KEY_CTIMESTAMP in AIUI_KEY_MAPS.
	 */
	public static final String KEY_CLIENT_TIMESTAMP = "client_timestamp";
	public static final String KEY_WAKE_ID = "wake_id";

	//下行消息---------------------------------------------------------------------------END

	public static final String KEY_CTIMESTAMP = "ctimestamp";
	public static final String KEY_REC_USER_DATA = "rec_user_data";
	public static final String KEY_TRAN_ID = "tran_id";
	public static final String KEY_ID_NAME = "id_name";
	public static final String KEY_ID_VALUE = "id_value";
	public static final String KEY_FRAME_POS = "frame_pos";
	/**
	 * KEY_STREAM_ID and KEY_ASSOCIATE_ID are long keys whose short forms in AIUI_KEY_MAPS are
	 * stmid and the literal asid.
	 */
	public static final String KEY_STREAM_ID = "stream_id";
	public static final String KEY_ASSOCIATE_ID = "associate_id";
	/**
	 * The constant name mentions sync, but the value is the plain word error.
	 */
	public static final String KEY_SYNC_ERROR = "error";
	/**
	 * 日志类型
	 */
	public static final int LOG_TYPE_APP = 0;
	public static final int LOG_TYPE_SDK = 1;

	/**
	 * 参数键到数据标签短键的映射
	 */
	public static final String[][] AIUI_KEY_MAPS = {
			{KEY_DATA_STATUS, KEY_DTS},
			{AIUIConstant.KEY_DATA_TYPE, KEY_DTYPE},
			{KEY_DATA_FORMAT, KEY_DTF},
			{KEY_DATA_ENCODING, KEY_DTE},
			{AIUIConstant.KEY_DATA_SOURCE, KEY_DSRC},
			{KEY_STREAM_ID, KEY_STMID},
			{KEY_ASSOCIATE_ID, "asid"},
			{KEY_CLIENT_TIMESTAMP, KEY_CTIMESTAMP},
			{KEY_EVENT_ID, "evid"}
	};

	/**
	 * 引擎类型：本地
	 */
	public static final String TYPE_LOCAL = "local";

	/**
	 * 引擎类型：云端
	 */
	public static final String TYPE_CLOUD = "cloud";
	/**
	 * 引擎类型：混合
	 */
	public static final String TYPE_MIXED = "mixed";

	/**
	 * 采样率
	 */
	public static final int RATE96K = 96000;
	/**
	 * The rates are in hertz: 96000 is six times 16000 and twelve times 8000.
	 */
	public static final int RATE16K = 16000;
	public static final int RATE8K = 8000;

	/**
	 * The string ends with rate=, so a number is appended to it; with RATE16K the result is
	 * audio/L16;rate=16000.
	 */
	public static final String AUDIO_AUF = "audio/L16;rate=";

	/**
	 * 音频格式
	 */
	public static final String AUE_SPEEX = "speex";
	public static final String AUE_SPEEX_WB = "speex-wb";

	/**
	 * 唤醒模式
	 */
	public static final String WAKEUP_MODE_OFF = "off";

	/**
	 * WAKEUP_MODE_CAE and WAKEUP_MODE_IVW use the same cae and ivw tokens as
	 * AIUIConstant.KEY_LIB_CAE and KEY_LIB_IVW.
	 */
	public static final String WAKEUP_MODE_CAE = "cae";

	public static final String WAKEUP_MODE_IVW = "ivw";

	public static final String DTYPE_AUDIO = "audio";
	public static final String DTYPE_TEXT = "text";
	public static final String DTYPE_IMAGE = "image";
	public static final String DTYPE_EVENT = "event";
	/**
	 * DTYPE_NULL is the four-letter string null, not a Java null reference.
	 */
	public static final String DTYPE_NULL = "null";
	public static final String DTYPE_RAW_AUDIO = "raw_audio";

	/**
	 * The value is the same as AIUIConstant.USER, user.
	 */
	public static final String DSRC_USER = "user";

	/**
	 * 数据来源：SDK
	 */
	public static final String DSRC_SDK = "sdk";

	public static final String SUB_ASR = "asr";

	/**
	 * SUB_IAT and SUB_NLP match the prefixes of AIUIConstant.KEY_IAT_USER_DATA and
	 * KEY_NLP_USER_DATA.
	 */
	public static final String SUB_IAT = "iat";
	public static final String SUB_TPP = "tpp";
	public static final String SUB_NLP = "nlp";

}
