package com.iflytek.aiui;

/**
 * AIUI错误码对应描述
 */
public final class AIUIErrorCode {
	/**
	 * Every field here is a compile-time constant, so javac copies its value into each class that
	 * reads it. Changing a number here reaches other code only after that code is recompiled.
	 * Callers match on values, so each number must stay stable once it has been returned. SUCCESS
	 * (0) is the only value that means plain success.
	 */
	public static final int SUCCESS = 0;
	/**
	 * MSP_ERROR_FAIL (-1) and MSP_ERROR_EXCEPTION (-2) are the only negative codes. A test such as
	 * code > 0 misses them, so test code != SUCCESS to catch every failure.
	 */
	public static final int MSP_ERROR_FAIL = (-1);
	public static final int MSP_ERROR_EXCEPTION = (-2);
	public static final int MSP_ERROR_GENERAL = 10100; /* general error */
	public static final int MSP_ERROR_OUT_OF_MEMORY = 10101; /* memory out */
	public static final int MSP_ERROR_FILE_NOT_FOUND = 10102; /* file not found */
	public static final int MSP_ERROR_NOT_SUPPORT = 10103; /* not supported */
	public static final int MSP_ERROR_NOT_IMPLEMENT = 10104; /* not implemented */
	public static final int MSP_ERROR_ACCESS = 10105; /* access denied */
	public static final int MSP_ERROR_INVALID_PARA = 10106; /* invalid parameter */
	public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107; /* invalid parameter value */
	public static final int MSP_ERROR_INVALID_HANDLE = 10108; /* invalid handle */
	public static final int MSP_ERROR_INVALID_DATA = 10109; /* invalid data */
	/**
	 * MSP_ERROR_NO_LICENSE (10110), MSP_ERROR_LOGIN_NO_LICENSE (11001), MSP_ERROR_AUTH_NO_LICENSE
	 * (11200) and MSP_ERROR_AUTH_DVC_NO_LICENSE (11300) are four distinct values. Matching one of
	 * them does not match the others.
	 */
	public static final int MSP_ERROR_NO_LICENSE = 10110; /* there is no authorized license */
	public static final int MSP_ERROR_NOT_INIT = 10111; /* not init */
	public static final int MSP_ERROR_NULL_HANDLE = 10112; /* null handle */
	public static final int MSP_ERROR_OVERFLOW = 10113; /* overflow */
	public static final int MSP_ERROR_TIME_OUT = 10114; /* time out */
	public static final int MSP_ERROR_OPEN_FILE = 10115; /* open file failed */
	public static final int MSP_ERROR_NOT_FOUND = 10116; /* target not found */
	public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117; /* no enough buffer */
	public static final int MSP_ERROR_NO_DATA = 10118; /* no data */
	public static final int MSP_ERROR_NO_MORE_DATA = 10119; /* no more data */
	public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120; /* no respond data */
	public static final int MSP_ERROR_ALREADY_EXIST = 10121; /* already exist */
	public static final int MSP_ERROR_LOAD_MODULE = 10122; /* load module failed */
	public static final int MSP_ERROR_BUSY = 10123; /* MSP busy */
	public static final int MSP_ERROR_INVALID_CONFIG = 10124; /* config error */
	public static final int MSP_ERROR_VERSION_CHECK = 10125; /* version check error */
	public static final int MSP_ERROR_CANCELED = 10126; /* module canceled */
	public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127; /* invalid media type */
	public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128; /* config initialize error */
	public static final int MSP_ERROR_CREATE_HANDLE = 10129; /* create handle failed */
	public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130; /* coding library not load */
	public static final int MSP_ERROR_USER_CANCELLED = 10131; /* user cancelled */
	public static final int MSP_ERROR_INVALID_OPERATION = 10132; /* invalid operation */
	public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133; /* returning messages have not finished */
	public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136; /* user active abort */
	public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137; /* grammar building, system busy */
	public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138; /* lexicon updating, system busy */
	public static final int MSP_ERROR_BOS_TIMEOUT = 10140; /* timeout before audio inputing */
	/**
	 * 10141 to 10144 are taken by the group codes declared further down. 10134, 10135, 10139 and
	 * 10145 are not used anywhere in this class.
	 */
	public static final int MSP_ERROR_NLP_TIMEOUT = 10146; /* timeout between audio inputing and echo */

	/* 2.net application layer error code */
	public static final int MSP_ERROR_NET_GENERAL = 10200; /* net general errors */
	public static final int MSP_ERROR_NET_OPENSOCK = 10201; /* open socket failed */
	public static final int MSP_ERROR_NET_CONNECTSOCK = 10202; /* connect socket failed */
	public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203; /* accept socket failed */
	public static final int MSP_ERROR_NET_SENDSOCK = 10204; /* sendto socket error */
	public static final int MSP_ERROR_NET_RECVSOCK = 10205; /* recvfrom socket error */
	public static final int MSP_ERROR_NET_INVALIDSOCK = 10206; /* invalid socket listened */
	public static final int MSP_ERROR_NET_BADADDRESS = 10207; /* bad network address */
	public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208; /* bind squeue error */
	public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209; /* socket not opened */
	public static final int MSP_ERROR_NET_NOTBIND = 10210; /* socket not binded */
	public static final int MSP_ERROR_NET_NOTLISTEN = 10211; /* socket not listened */
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212; /* connection close error */
	public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213; /* socket is not datagram socket */
	public static final int MSP_ERROR_NET_DNS = 10214; /* DNS parsed error */
	public static final int MSP_ERROR_NET_INIT = 10215; /* networt hadn't initialized */
	public static final int MSP_ERROR_NFL_INNER_ERROR = 10216; /* NFL internal error */
	public static final int MSP_ERROR_MSS_TIME_OUT = 10217; /* MSS request TIME OUT */
	public static final int MSP_ERROT_CLIENT_TIME_OUT = 10218; /* client request timeout */
	public static final int MSP_ERROR_CLIENT_CLOSE = 10219; /* client close */
	public static final int MSP_ERROR_CLIENT_AREA_CHANGE = 10220; /* client area change */
	public static final int MSP_ERROR_NET_SSL_HANDSHAKE = 10221; /* SSL handshake error */
	public static final int MSP_ERROR_NET_INVALID_ROOT_CERT = 10222; /* Invalid root certificate */
	public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT = 10223; /* Invalid client certificate */
	public static final int MSP_ERROR_NET_INVALID_SERVER_CERT = 10224; /* Invalid server certificate */
	public static final int MSP_ERROR_NET_INVALID_KEY = 10225; /* Invalid key */

	/* 3.msg process error code */
	public static final int MSP_ERROR_MSG_GENERAL = 10300; /* message process general error */
	public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301; /* message parese error */
	public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302; /* message build error */
	public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303; /* parameter error */
	public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304; /* content empty */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305; /* incidental contentType empty */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306; /* incidental contentLength empty */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307; /* incidental contentEncode empty */
	public static final int MSP_ERROR_MSG_INVALID_KEY = 10308; /* invalid key */
	public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309; /* key empty */
	public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310; /* session id empty */
	public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311; /* login id empty */
	public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312; /* sync id empty */
	public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313; /* app id empty */
	public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314; /* extern id empty */
	public static final int MSP_ERROR_MSG_INVALID_CMD = 10315; /* invalid cmd */
	public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316; /* invlid subject */
	public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317; /* invalid version */
	public static final int MSP_ERROR_MSG_NO_CMD = 10318; /* no cmd */
	public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319; /* no subject */
	public static final int MSP_ERROR_MSG_NO_VERSION = 10320; /* no version */
	public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321; /* no MSSP */
	public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322; /* new response error */
	public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323; /* new content error */
	public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324; /* invalid sessionid */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325; /* invalid content */

	/* 4.database and system error code */
	public static final int MSP_ERROR_DB_GENERAL = 10400; /* database general error */
	public static final int MSP_ERROR_DB_EXCEPTION = 10401; /* database exception */
	public static final int MSP_ERROR_DB_NO_RESULT = 10402; /* no query result */
	public static final int MSP_ERROR_DB_INVALID_USER = 10403; /* invalid user */
	public static final int MSP_ERROR_DB_INVALID_PWD = 10404; /* invalid user password */
	public static final int MSP_ERROR_DB_CONNECT = 10405; /* database connect error */
	public static final int MSP_ERROR_DB_INVALID_SQL = 10406; /* invalid sql */
	public static final int MSP_ERROR_DB_INVALID_APPID = 10407; /* invalid appid */
	public static final int MSP_ERROR_DB_NO_UID = 10408; /* no uid */

	/* 5.resource center error code */
	public static final int MSP_ERROR_RES_GENERAL = 10500; /* resource general error */
	public static final int MSP_ERROR_RES_LOAD = 10501; /* resource load error */
	public static final int MSP_ERROR_RES_FREE = 10502; /* resource free error */
	public static final int MSP_ERROR_RES_MISSING = 10503; /* resource miss */
	public static final int MSP_ERROR_RES_INVALID_NAME = 10504; /* name of the resource is invalid */
	public static final int MSP_ERROR_RES_INVALID_ID = 10505; /* id of the resource is invalid */
	public static final int MSP_ERROR_RES_INVALID_IMG = 10506; /* image of the resource is invalid */
	public static final int MSP_ERROR_RES_WRITE = 10507; /* write resource error */
	public static final int MSP_ERROR_RES_LEAK = 10508; /* resource leaks */
	public static final int MSP_ERROR_RES_HEAD = 10509; /* header of the resource is invalid */
	public static final int MSP_ERROR_RES_DATA = 10510; /* data of the resource is invalid */
	public static final int MSP_ERROR_RES_SKIP = 10511; /* skip pos of the resource is invalid */

	/* 6.TTS error code */
	public static final int MSP_ERROR_TTS_GENERAL = 10600; /* TTS general error */
	/**
	 * MSP_ERROR_TTS_TEXTEND (10601) sits in the TTS error block, but its comment reads as an end
	 * marker. Code that treats every 106xx value as a failure would also catch this one.
	 */
	public static final int MSP_ERROR_TTS_TEXTEND = 10601; /* get TTS end */
	public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602; /* TTS text is empty */
	public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603; /* LTTS error code */

	/* 7.REC error code */
	public static final int MSP_ERROR_REC_GENERAL = 10700; /* IAT general error */
	public static final int MSP_ERROR_REC_INACTIVE = 10701; /* recognizer is not active */
	public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702; /* error has occurred in grammar compiling */
	public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703; /* no active grammars */
	public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704; /* duplicate grammar names */
	public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705; /* invalid media type */
	public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706; /* invalid language */
	public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707; /* uri no found */
	public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708; /* get uri time out */
	public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709; /* get uri failed */
	public static final int MSP_ERROR_REC_PROC_MOD = 10710; /*Rec proc module error*/

	/* 8.endpoint error code */
	public static final int MSP_ERROR_EP_GENERAL = 10800; /* endpoint general error */
	public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801; /* no session name */
	public static final int MSP_ERROR_EP_INACTIVE = 10802; /* endpoint has not been initialized */
	public static final int MSP_ERROR_EP_INITIALIZED = 10803; /* endpoint has been initialized */

	/* 9.TUV error code */
	public static final int MSP_ERROR_TUV_GENERAL = 10900; /* TUV general error */
	public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901; /* TUV get system parameter error. */
	public static final int MSP_ERROR_TUV_TOKEN = 10902; /* TUV get token error. */
	public static final int MSP_ERROR_TUV_CFGFILE = 10903; /* TUV config file error */
	public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904; /* TUV recieve content error */
	public static final int MSP_ERROR_TUV_VERFAIL = 10905; /* TUV audio auth failed */

	/* 10.login error code */
	public static final int MSP_ERROR_LOGIN_SUCCESS = 11000; /* login success */
	public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001; /* can't get license */
	public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002; /* invalid sessionID */
	public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003; /* sessionID error */
	public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004; /* no login information */
	public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005; /* invalid user */
	public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006; /* password error */
	public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099; /* login process error */

	/* 11.hcr error code */
	public static final int MSP_ERROR_HCR_GENERAL = 11100; /* HCR general error */
	public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101; /* no HCR resource */
	public static final int MSP_ERROR_HCR_CREATE = 11102; /* create HCR fail */
	public static final int MSP_ERROR_HCR_DESTROY = 11103; /* destroy HCR fail */
	public static final int MSP_ERROR_HCR_START = 11104; /* start HCR fail */
	public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105; /* append strokes into HCR fail */
	public static final int MSP_ERROR_HCR_INIT = 11106; /* HCR has not been initialized */
	public static final int MSP_ERROR_HCR_POINT_DECODE = 11107; /* decode HCR point data fail */
	public static final int MSP_ERROR_HCR_DISPATCH = 11108; /* HCR dispatch error */
	public static final int MSP_ERROR_HCR_GETRESULT = 11109; /* get HCR result error */
	public static final int MSP_ERROR_HCR_RESOURCE = 11110; /* HCR resource error */

	/* 12. authorization error code */
	public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200; /* authrization error. */
	public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201; /*
																		 * authrization error. no enough license.
																		 */
	public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202; /*
																	 * authorization error. invalid license.
																	 */
	public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203; /*
																	 * authorization error. license expired.
																	 */
	public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204; /*
																	 * authorization error. need more data to
																	 * calculuate.
																	 */
	public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205; /*
																		 * authprization error, license will be
																		 * expired soon.
																		 */
	public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206; /* authprization error, machineid mismatched. */
	public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207; /* authorization error. local asr forbidden. */
	public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208; /* authorization error. local tts forbidden. */
	public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209; /* authorization error. local ivw forbidden. */
	public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH = 11210; /* authorization error. appid not match. */
	public static final int MSP_ERROR_AUTH_UID_NOT_MATCH = 11211; /* authorization error. uid not match. */
	public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED = 11212; /* authorization error. trial expired. */
	public static final int MSP_ERROR_AIUI_NO_ENOUGH_LICENSE = 11216; /* authorization error. aiui can't work as expired. */
	/**
	 * MSP_ERROR_AUTH_ERROR_END (11250) bounds the authorization block that starts at 11200. Per
	 * its comment it must stay the last one, so any new authorization code must be below 11250.
	 * The highest one used now is 11216.
	 */
	public static final int MSP_ERROR_AUTH_ERROR_END = 11250; /* authorization error end. keep as the last one */

	/* 13. authorization device error code */
	public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE = 11300; /* authrization device error. */
	/**
	 * The device authorization block 11300 to 11306 has no end marker like
	 * MSP_ERROR_AUTH_ERROR_END. Its highest code is 11306, MSP_ERROR_AUTH_DVC_EXCEED_LICENSE.
	 */
	public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE = 11301; /*
																			 * authrization device error. no enough
																			 * license.
																			 */
	public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE = 11302; /*
																		 * authorization device error. invalid license.
																		 */
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED = 11303; /*
																		 * authorization device error. license
																		 * expired.
																		 */
	public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA = 11304; /*
																		 * authorization device error. need more data
																		 * to calculuate.
																		 */
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED = 11305; /*
																				 * authprization device error, license
																				 * will be expired soon.
																				 */
	public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE = 11306; /*
																		 * authorization device error. exceeded the
																		 * usage of license
																		 */

	/* 14. ase error code */
	public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401; /* permanent silence */
	/**
	 * The ase block starts at 11401, not 11400. No code ends in 00 here or in the ivw block that
	 * follows.
	 */
	public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402; /* SNRatio below threshold */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403; /* evaluation data abnormal */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404; /*
																		 * can't find original paper's content in IF
																		 * TEST basket
																		 */
	public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405; /* audio not mono channel */
	public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406; /* remain other error */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407; /* paper format error */
	public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408; /* ulist doesn't have word info */

	/* 14. ivw error code */
	public static final int MSP_ERROR_IVW_MODEL_TRAINING = 11501; /* model training error */
	public static final int MSP_ERROR_IVW_MODEL_NO_FOUND = 11502; /* model no found error */
	public static final int MSP_ERROR_IVW_BUSY = 11503; /* ivw busy */

	/* 15. Error codes for Speech Verification */
	public static final int MSP_ERROR_IVP_GENERAL = 11600; /* internal system error */
	public static final int MSP_ERROR_IVP_EXTRA_RGN_SOPPORT = 11601; /*
																		 * extra long audio or speech too short
																		 * (<5s) error
																		 */
	public static final int MSP_ERROR_IVP_TRUNCATED = 11602; /* clipped audio */
	public static final int MSP_ERROR_IVP_MUCH_NOISE = 11603; /* too much noise */
	public static final int MSP_ERROR_IVP_TOO_LOW = 11604; /* input volume too low */
	public static final int MSP_ERROR_IVP_ZERO_AUDIO = 11605; /*零音频 */
	public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT = 11606; /* utterance too short */
	public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH = 11607; /* text mismatches */
	public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO = 11608; /* audio not enough */
	/**
	 * 11609 is skipped. MSP_MODEL_NEED_UPDATE, declared right after this, is 10031, which lies
	 * outside this block and below every other positive code. A range test on 116xx will not catch
	 * it.
	 */
	public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610; /*
																			 * can't find the speaker's model in server
																			 */
	public static final int MSP_MODEL_NEED_UPDATE = 10031; /*
															 * The model of the speaker need update because of IVP
															 * version update.
															 */

	/* 16. ifr error code 人脸识别异常 */
	public static final int MSP_ERROR_IFR_NOT_FACE_IMAGE = 11700; /* not a face image */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT = 11701; /* face image rotate to left */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT = 11702; /* face image rotate to right */
	public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL = 11703; /* face image rotate clockwise */
	public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704; /* face image rotate anti-clockwise */
	public static final int MSP_ERROR_VALID_IMAGE_SIZE = 11705; /* valid image size */
	public static final int MSP_ERROR_ILLUMINATION = 11706; /* illumination */

	public static final int MSP_ERROR_FACE_OCCULTATION = 11707; /* analyse rate is too low */
	/**
	 * MSP_ERROR_FACE_INVALID_MODEL has no description of its own. Its meaning can only come from
	 * the name.
	 */
	public static final int MSP_ERROR_FACE_INVALID_MODEL = 11708;
	/**
	 * MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE (11712) is declared before the fusion codes 11709 to
	 * 11711, which share the 117xx range. A test on 117xx alone cannot tell face codes from fusion
	 * codes.
	 */
	public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712; /*
																				 * the model of the face is not in the
																				 * server
																				 */

	public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE = 11709; /* invalid input type */
	public static final int MSP_ERROR_FUSION_NO_ENOUGH_DATA = 11710; /* no enough data */
	/**
	 * MSP_ERROR_FUSION_ENOUGH_DATA (11711) and MSP_ERROR_FUSION_NO_ENOUGH_DATA (11710) are
	 * adjacent opposites. An off-by-one in a range check would swap their meaning.
	 */
	public static final int MSP_ERROR_FUSION_ENOUGH_DATA = 11711; /* enough data */

	/**
	 * MSP_ERROR_GROUP_EMPTY, NO_USER, NO_GROUP and OVERFLOW_IN_GROUP (10141 to 10144) belong
	 * numerically to the general 101xx block. They fill the gap between MSP_ERROR_BOS_TIMEOUT
	 * (10140) and MSP_ERROR_NLP_TIMEOUT (10146), and they are not declared in ascending order. To
	 * find the name for a 1014x value, search the whole class.
	 */
	public static final int MSP_ERROR_NO_GROUP = 10143; /* no this group */
	public static final int MSP_ERROR_GROUP_EMPTY = 10141; /* empty group */
	public static final int MSP_ERROR_NO_USER = 10142; /* no user */
	public static final int MSP_ERROR_OVERFLOW_IN_GROUP = 10144; /* oveflow user */

	/**
	 * MSP_ERROR_HTTP_BASE is the only constant in the 12xxx range. Likewise, MSP_ERROR_ISV_NO_USER
	 * is the only one in 13xxx.
	 */
	public static final int MSP_ERROR_HTTP_BASE = 12000; /* http base error code */

	public static final int MSP_ERROR_ISV_NO_USER = 13000; /* the user is not in the webb service. */

	/**
	 * 14000 is the LUA base, and 14001 to 14006 follow it in order.
	 */
	public static final int MSP_ERROR_LUA_BASE = 14000; /* LUA error code */
	public static final int MSP_ERROR_LUA_YIELD = 14001; /* lua执行yield时注册的callback函数返回错误码 */
	public static final int MSP_ERROR_LUA_ERRRUN = 14002; /* 运行时错误 */
	public static final int MSP_ERROR_LUA_ERRSYNTAX = 14003; /* 语法错误 */
	public static final int MSP_ERROR_LUA_ERRMEM = 14004; /* 内存分配失败 */
	public static final int MSP_ERROR_LUA_ERRERR = 14005; /* 错误处理函数调用失败 */
	public static final int MSP_ERROR_LUA_INVALID_PARAM = 14006; /* 参数非法 */

	/**
	 * The MMP block skips 15005. Its codes run from 15001 to 15004 and then from 15006 to 15029.
	 */
	public static final int MSP_ERROR_MMP_BASE = 15000; /* 模型管理平台错误码 */
	public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = 15001; /* MYSQL model manager lib init fail */
	public static final int MSP_ERROR_MMP_REDIS_INITFAIL = 15002; /* REDIS cache init fail. */
	public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = 15003; /* NetDss init fail */
	public static final int MSP_ERROR_MMP_TAIR_INITFAIL = 15004; /* TAIR init fail */
	public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = 15006; /* Smtp session exception */
	public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = 15007; /* Smtp user logon fail */
	public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = 15008; /* Smtp error username */
	public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = 15009; /* Smtp user password error */
	public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = 15010; /* Smtp connet fail */
	public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = 15011; /* mail init fail. */
	public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = 15012; /* Storage Manger not have init */
	public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = 15013; /* Storage Manger full */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = 15014; /* Strategy's params is illegal */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = 15015; /* Strategy length is too long */
	public static final int MSP_ERROR_MMP_PARAM_NULL = 15016; /* KV have empty */
	public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = 15017; /* Strategy error rate is more total */
	public static final int MSP_ERROR_MMP_PROC_THRESHOLD = 15018; /* Pod virtual process is overstep threshold */
	public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = 15019; /*server physical services is overstep threshold */
	public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = 15020; /*Python is not exist */
	public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = 15021; /*Python import my py fail */
	public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = 15022; /*python function error */
	public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = 15023; /*The distribute data in DB is illegal. */
	public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = 15024; /* REDIS is bad, can not connect. */
	public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = 15025; /*Can't found Strategy. */
	public static final int MSP_ERROR_MMP_TAIR_CONNECT = 15026; /*TAIR connetc fail */
	public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = 15027; /* The info from outside is invalid. */
	public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = 15028; /* The alarm users is null, can't  send  mail */
	public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = 15029; /* alarm contact is null, can't  send  sms */

	/* mod管理平台联动 */
	public static final int MSP_ERROR_LMOD_BASE = 16000;
	public static final int MSP_ERROR_LMOD_NOT_FOUND = 16001; /* can't found lmod doc */
	public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = 16002; /* lmod not include hs.bin */
	public static final int MSP_ERROR_LMOD_LOADCODE = 16003; /* can't load lmod code */
	public static final int MSP_ERROR_LMOD_PRECALL = 16004; /* preCall failed */
	public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = 16005; /* runtime exception */
	public static final int MSP_ERROR_LMOD_ALREADY_LOADED = 16006; /* already loaded already */

	/**
	 * MSP_ERROR_BIZ_BASE (17000) and MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE (18000) are each the only
	 * entry in their thousand.
	 */
	public static final int MSP_ERROR_BIZ_BASE = 17000; /* biz错误码 */
	public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;

	/**
	 * The 20xxx block runs from 20001 to 20021, with 20019 unused. ERROR_UNKNOWN (20999) closes
	 * the block.
	 */
	public static final int ERROR_NO_NETWORK = 20001; // 错误码说明：网络连接异常。

	public static final int ERROR_NETWORK_TIMEOUT = 20002; // 错误码说明：请求超时，请重试。

	public static final int ERROR_NET_EXCEPTION = 20003; // 错误码说明：请求失败，请检查网络。。

	public static final int ERROR_INVALID_RESULT = 20004; // 错误码说明：识别结果不正确，请重新尝试。

	public static final int ERROR_NO_MATCH = 20005; // 错误码说明：结果匹配失败。

	public static final int ERROR_AUDIO_RECORD = 20006; // 错误码说明：请检查是否有其它应用占用麦克风。

	public static final int ERROR_NO_SPEECH = 20007; // 错误码说明：没有语音输入或音量太低，请重新尝试。

	public static final int ERROR_SPEECH_TIMEOUT = 20008; // 错误码说明：听写超时，请重试。

	public static final int ERROR_EMPTY_UTTERANCE = 20009; // 空语音
	public static final int ERROR_FILE_ACCESS = 20010; // 文件访问错误
	public static final int ERROR_PLAY_MEDIA = 20011; // 播放失败
	public static final int ERROR_INVALID_PARAM = 20012; // 参数非法
	public static final int ERROR_TEXT_OVERFLOW = 20013; // 文本过长
	public static final int ERROR_INVALID_DATA = 20014; // 非法数据
	public static final int ERROR_LOGIN = 20015; // 认证失败
	public static final int ERROR_PERMISSION_DENIED = 20016; // 权限不足
	public static final int ERROR_INTERRUPT = 20017; // 中断
	public static final int ERROR_VERSION_LOWER = 20018; // 引擎版本过低

	public static final int ERROR_SYSTEM_PREINSTALL = 20020; // 系统预装语音服务不能满足集成需要
	public static final int ERROR_UNSATISFIED_LINK = 20021; // 本地so库链接找不到

	/**
	 * ERROR_UNKNOWN keeps a value far above the rest of the 20xxx block. New 20xxx codes can be
	 * added below it without moving it.
	 */
	public static final int ERROR_UNKNOWN = 20999; // 未知错误

	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001; // 错误码说明：检测到您尚未安装语音服务组件，是否现在安装？
	/**
	 * ERROR_ENGINE_NOT_SUPPORTED has no description of its own.
	 */
	public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;
	public static final int ERROR_ENGINE_INIT_FAIL = 21003; // 引擎初始化失败
	public static final int ERROR_ENGINE_CALL_FAIL = 21004; // 引擎执行失败
	public static final int ERROR_ENGINE_BUSY = 21005; // 引擎忙

	public static final int ERROR_LOCAL_NO_INIT = 22001; // 本地引擎未初始化
	public static final int ERROR_LOCAL_RESOURCE = 22002; // 本地资源错误
	public static final int ERROR_LOCAL_ENGINE = 22003; // 本地识别引擎错误
	public static final int ERROR_IVW_INTERRUPT = 22004; // IVW服务中断

	/**
	 * 21020 to 21022 belong numerically to the 210xx block with ERROR_COMPONENT_NOT_INSTALLED and
	 * the ERROR_ENGINE_* codes. They are declared after the 220xx local-engine codes.
	 */
	public static final int ERROR_SERVICE_BINDER_DIED = 21020; // 服务进程应用被杀
	public static final int ERROR_IO_EXCEPTION = 21021; // 初始化失败，请检查麦克风权限
	public static final int ERROR_NOT_WORKING = 21022; // 服务初始化未成功

	/**
	 * ERROR_ASR_CLIENT (23000) and ERROR_AITALK_FALSE (23100) are both described as general error.
	 * They are different values, so a handler for one does not cover the other.
	 */
	public static final int ERROR_ASR_CLIENT = 23000; /* general error */
	public static final int ERROR_ASR_INVALID_PARA = 23001; /* invalid parameter */
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002; /* invalid parameter value */
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003; /* memory out */
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004; /* create handle failed */
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005; /* init engine failed */
	public static final int ERROR_ASR_ENGINE_STARTED = 23006; /* handle has already started */
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007; /* engine has not been initialized */
	public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008; /* speech timeout */
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009; /* recognized result is null */
	public static final int ERROR_ASR_INVALID_HANDLE = 23010; /* invalid handle */
	public static final int ERROR_ASR_FILE_ACCESS = 23011; /* file access error */

	public static final int ERROR_AITALK_FALSE = 23100; /* general error */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101; /* permission denied */
	public static final int ERROR_AITALK_INVALID_PARA = 23102; /* invalid parameter */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103; /* buffer overflow */
	public static final int ERROR_AITALK_FAILED = 23104; /* failed */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105; /* not supported */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106; /* memory out */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107; /* invalid resource */
	public static final int ERROR_AITALK_NOT_FOUND = 23108; /* target not found */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109; /* invalid grammar */
	public static final int ERROR_AITALK_INVALID_CALL = 23110; /* invalid call */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111; /* syntax error */
	public static final int ERROR_AITALK_RESET = 23112; /* reset */
	public static final int ERROR_AITALK_ENDED = 23113; /* ended but file left to be read */
	public static final int ERROR_AITALK_IDLE = 23114; /* engine shut down right now */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115; /* cannot save file */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116; /* invalid grammar name */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117; /* Buffer is empty */
	public static final int ERROR_AITALK_GET_RESULT = 23118; /* get result error */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119; /* REACT */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120; /* speech timeout */
	public static final int ERROR_AITALK_AUDIO_CUT = 23121; /* Audio sample cut */
	public static final int ERROR_AITALK_AUDIO_LOWER = 23122; /* Audio sample lower */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123; /* Insufficient permissions */
	public static final int ERROR_AITALK_RESULT_ERROR = 23124; /* Recognition result error */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125; /* short time no speech input */
	public static final int ERROR_AITALK_BUSY = 23126; /* Engine is busy */
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127; /* grammar is not updated into engine */
	public static final int ERROR_AITALK_STARTED = 23128; /* engine has been started */
	public static final int ERROR_AITALK_STOPPED = 23129; /* engine has been stopped */
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130; /* command has been started */
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131; /* command has been stopped */
	public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132; /* a command that has not been executed */
	public static final int ERROR_AITALK_WAIT = 23133; /* wait for command finished */

	// ltn error
	public static final int ERROR_AITALK_MAE_RIGHT = 23134; /* MAE right */

	/**
	 * ERROR_AITALK_MAE_RIGHT (23134) and ERROR_AITALK_MAE_WRONG (23135) are an adjacent pair with
	 * opposite meanings.
	 */
	public static final int ERROR_AITALK_MAE_WRONG = 23135; /* MAE wrong */

	/**
	 * ERROR_AITALK_GRM_ERR (23300) stands alone. The aitalk codes otherwise end at 23135, and
	 * nothing in this class uses 23200 to 23299.
	 */
	public static final int ERROR_AITALK_GRM_ERR = 23300;/* Grammar language module error */

	public static final int ERROR_TTS_INVALID_PARA = 24000; // 无效参数
	public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001; // 无效参数值
	public static final int ERROR_TTS_OUT_OF_MEMORY = 24002; // 内存不足
	public static final int ERROR_TTS_INVALID_HANDLE = 24003; // 无效句柄
	public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004; // 创建云端句柄失败
	public static final int ERROR_TTS_INVALID_RESOURCE = 24005; // 资源格式错误
	public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006; // 非法发音人
	public static final int ERROR_TTS_ENGINE_UNINIT = 24007; // 引擎未初始化
	public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008; // 引擎初始化失败
	public static final int ERROR_TTS_ENGINE_BUSY = 24009; // 引擎忙

	/**
	 * ERROR_AISOUND_BASE and ERROR_AISOUND_UNIMPEMENTED below both equal 24100. Java rejects
	 * duplicate case labels, so a switch can name only one of them. A code of 24100 cannot tell
	 * which name was meant. This is the only value in the class held by two names.
	 */
	public static final int ERROR_AISOUND_BASE = 24100; /* AISound base error number */

	public static final int ERROR_AISOUND_UNIMPEMENTED = 24100; /* AISound unimplemented error */
	public static final int ERROR_AISOUND_UNSUPPORTED = 24101; /* AISound unsupported error */
	public static final int ERROR_AISOUND_INVALID_HANDLE = 24102; /* AISound invalid handle error */
	public static final int ERROR_AISOUND_INVALID_PARA = 24103; /* AISound invalid parameter error */
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = 24104; /* AISound insufficient heap error */
	public static final int ERROR_AISOUND_STATE_REFUSE = 24105; /* AISound state refuse error */
	public static final int ERROR_AISOUND_INVALID_PARA_ID = 24106; /* AISound invalid parameter id error */
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = 24107; /* AISound invalid parameter value error */
	public static final int ERROR_AISOUND_RESOURCE = 24108; /* AISound resource error */
	public static final int ERROR_AISOUND_RESOURCE_READ = 24109; /* AISound resource read error */
	public static final int ERROR_AISOUND_LBENDIAN = 24110; /* AISound little big endian error */
	public static final int ERROR_AISOUND_HEADFILE = 24111; /* AISound headfile error */
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = 24112; /* AISound buffer overflow error */
	public static final int ERROR_AISOUND_INVALID_ISAMPA = 24113; /* AISound invalid isampa error */
	public static final int ERROR_AISOUND_INVALID_CSSML = 24114; /* AISound invalid cssml error */

	/**
	 * The ivw codes form two runs, 25000 to 25002 and 25101 to 25121. A test on 250xx alone misses
	 * the second run.
	 */
	public static final int ERROR_IVW_ENGINE_UNINI = 25000; // 引擎未初始化
	public static final int ERROR_IVW_RESVER_NOMATCH = 25001; // 资源版本不匹配
	public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE = 25002; // 非法的资源类型

	/**
	 * 25101 to 25121 are consecutive with no gaps.
	 */
	public static final int ERROR_IVW_INVALID_CALL = 25101; /* invalid call */
	public static final int ERROR_IVW_INVALID_ARG = 25102; /* error argumnet */
	public static final int ERROR_IVW_TELL_SIZE = 25103; /* tell size */
	public static final int ERROR_IVW_OUT_OF_MEMORY = 25104; /* out of memory */
	public static final int ERROR_IVW_OUT_BUFFER_FULL = 25105; /* outbuffer full */
	public static final int ERROR_IVW_OUT_BUFFER_EMPTY = 25106; /* outbuffer empty */
	public static final int ERROR_IVW_INVALID_RESOURCE = 25107; /* invalid resource */
	public static final int ERROR_IVW_REPETITIOPN_ENTER = 25108; /* repetition enter */
	public static final int ERROR_IVW_NOT_SUPPORT = 25109; /* not support */
	public static final int ERROR_IVW_NOT_FOUND = 25110; /* not found */
	public static final int ERROR_IVW_INVALID_SN = 25111; /* invalid sn */
	public static final int ERROR_IVW_LIMITTED = 25112; /* limitted */
	public static final int ERROR_IVW_TIME_OUT = 25113; /* time out */
	/**
	 * The ENROLL*_SUCESS codes (25114, 25116, 25118) are nonzero like MSP_ERROR_LOGIN_SUCCESS.
	 * Each pass and fail pair differs by one, with 25114/25115 for step 1 up to 25118/25119 for
	 * step 3.
	 */
	public static final int ERROR_IVW_ENROLL1_SUCESS = 25114; /* sucess */
	public static final int ERROR_IVW_ENROLL1_FAILED = 25115; /* failed */
	public static final int ERROR_IVW_ENROLL2_SUCESS = 25116; /* sucess */
	public static final int ERROR_IVW_ENROLL2_FAILED = 25117; /* failed */
	public static final int ERROR_IVW_ENROLL3_SUCESS = 25118; /* sucess */
	public static final int ERROR_IVW_ENROLL3_FAILED = 25119; /* failed */
	public static final int ERROR_IVW_SPEECH_TOO_SHORT = 25120; /* speech too short */
	public static final int ERROR_IVW_SPEECH_STOP = 25121; /* stop */


	/* video errcode */
	public static final int ERROR_VIDEO_RECORD = 30006; /* record permission error */

}
