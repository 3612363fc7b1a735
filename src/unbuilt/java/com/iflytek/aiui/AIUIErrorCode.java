/*
 * Collects every numeric status code of the SDK in one final class that holds only public static
 * final int fields, with no methods or state, so other code compares a returned int against these
 * names. Zero means success and the two negative values mark generic failures. The bands from
 * 10100 up to 18000 group codes by the subsystem that raised them, in steps of a hundred or a
 * thousand, and the bands from 20001 up cover the SDK's own client-side and local-engine failures.
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and a changed number takes effect elsewhere only once those classes are recompiled.
 */
package com.iflytek.aiui;

/**
 * 描述错误信息
 */
public final class AIUIErrorCode {

	/**
	 * 错误码——通用
	 */
	/************************************************************************************************************************/
	/**
	 * 通用错误码定义 应用错误范围： [-3, -1]
	 */
	public static final int SUCCESS = 0;
	/**
	 * The generic application codes are the only negative values in this class, so a test of code
	 * < 0 selects exactly MSP_ERROR_FAIL and MSP_ERROR_EXCEPTION. The range noted above reaches
	 * down to -3, but no field here holds -3.
	 */
	public static final int MSP_ERROR_FAIL = -1;
	public static final int MSP_ERROR_EXCEPTION = -2;

	/**
	 * 终端类别错误码和描述 系统错误范围： [10100, 10935]
	 */
	// 基础错误 [10100,10200)
	public static final int MSP_ERROR_GENERAL = 10100; /* 通用错误码 */
	/**
	 * The basic block counts up by one from MSP_ERROR_GENERAL at 10100 to 10133 with no gaps. A
	 * code's offset from 10100 therefore places it in this list; for example, 10106 is the sixth
	 * entry after the general code and names an invalid parameter.
	 */
	public static final int MSP_ERROR_OUT_OF_MEMORY = 10101; /* 内存不足 */
	public static final int MSP_ERROR_FILE_NOT_FOUND = 10102; /* 文件找不到 */
	public static final int MSP_ERROR_NOT_SUPPORT = 10103; /* 不支持该操作 */
	public static final int MSP_ERROR_NOT_IMPLEMENT = 10104; /* 没有实现 */
	public static final int MSP_ERROR_ACCESS = 10105; /* 访问失败 */
	public static final int MSP_ERROR_INVALID_PARA = 10106; /* 无效的参数 */
	public static final int MSP_ERROR_INVALID_PARA_VALUE = 10107; /* 参数值无效 */
	public static final int MSP_ERROR_INVALID_HANDLE = 10108; /* 无效的句柄 */
	public static final int MSP_ERROR_INVALID_DATA = 10109; /* 无效的数据 */
	/**
	 * 10110 is a general licensing failure in the basic block. It is separate from the finer
	 * authorization codes in the 11200 block and the device authorization codes in the 11300
	 * block, so a check for licence problems has to look in all three places.
	 */
	public static final int MSP_ERROR_NO_LICENSE = 10110; /* 没有授权许可 */
	public static final int MSP_ERROR_NOT_INIT = 10111; /* 引擎没有初始化 */
	public static final int MSP_ERROR_NULL_HANDLE = 10112; /* 句柄为空 */
	public static final int MSP_ERROR_OVERFLOW = 10113; /* 溢出 */
	public static final int MSP_ERROR_TIME_OUT = 10114; /* 超时 */
	public static final int MSP_ERROR_OPEN_FILE = 10115; /* 打开文件失败 */
	public static final int MSP_ERROR_NOT_FOUND = 10116; /* 没有找到相关资源 */
	public static final int MSP_ERROR_NO_ENOUGH_BUFFER = 10117; /* 缓冲区太小 */
	public static final int MSP_ERROR_NO_DATA = 10118; /* 没有数据 */
	public static final int MSP_ERROR_NO_MORE_DATA = 10119; /* 没有更多数据 */
	public static final int MSP_ERROR_NO_RESPONSE_DATA = 10120; /* 没有响应数据 */
	public static final int MSP_ERROR_ALREADY_EXIST = 10121; /* 已经存在 */
	public static final int MSP_ERROR_LOAD_MODULE = 10122; /* 加载模块失败 */
	public static final int MSP_ERROR_BUSY = 10123; /* 忙 */
	public static final int MSP_ERROR_INVALID_CONFIG = 10124; /* 无效的配置 */
	public static final int MSP_ERROR_VERSION_CHECK = 10125; /* 版本校验错误 */
	public static final int MSP_ERROR_CANCELED = 10126; /* 已经取消 */
	public static final int MSP_ERROR_INVALID_MEDIA_TYPE = 10127; /* 无效的媒体类型 */
	public static final int MSP_ERROR_CONFIG_INITIALIZE = 10128; /* 初始化配置项失败 */
	public static final int MSP_ERROR_CREATE_HANDLE = 10129; /* 创建句柄表失败 */
	public static final int MSP_ERROR_CODING_LIB_NOT_LOAD = 10130; /* 编解码库没有加载 */
	public static final int MSP_ERROR_USER_CANCELLED = 10131; /* 用户取消操作 */
	public static final int MSP_ERROR_INVALID_OPERATION = 10132; /* 无效的操作 */
	public static final int MSP_ERROR_MESSAGE_NOT_COMPLETE = 10133; /* 传输的数据不完整 */

	/**
	 * Numbering resumes at 10136, so 10134 and 10135 have no name in this class. Any table or
	 * switch that turns a value into a name needs a fallback for them.
	 */
	public static final int MSP_ERROR_USER_ACTIVE_ABORT = 10136; /* 用户主动断开 */
	public static final int MSP_ERROR_BUSY_GRMBUILDING = 10137; /* 识别资源构建中 */
	public static final int MSP_ERROR_BUSY_LEXUPDATING = 10138; /* 识别资源更新中 */
	/**
	 * 10139 also has no name here. The values 10140 to 10146 are split between these two lines and
	 * the grouping codes 10141 to 10144 declared much further down the class, which leaves 10145
	 * as the only unnamed value in that stretch.
	 */
	public static final int MSP_ERROR_BOS_TIMEOUT = 10140;      /* BOS服务超时 */
	public static final int MSP_ERROR_NLP_TIMEOUT = 10146;      /* NLP服务超时 */

	// 网络相关错误 [10200, 10300)
	public static final int MSP_ERROR_NET_GENERAL = 10200; /* 通用网络错误 */
	/**
	 * The network block runs from 10200 to 10225 without gaps, so a range test of 10200 <= code <
	 * 10300 picks out every network code named in this class and nothing else.
	 */
	public static final int MSP_ERROR_NET_OPENSOCK = 10201; /* 打开socket失败 */
	public static final int MSP_ERROR_NET_CONNECTSOCK = 10202; /* socket连接失败 */
	public static final int MSP_ERROR_NET_ACCEPTSOCK = 10203; /* socket接收失败 */
	public static final int MSP_ERROR_NET_SENDSOCK = 10204; /* socket发送失败 */
	public static final int MSP_ERROR_NET_RECVSOCK = 10205; /* socket接收失败 */
	public static final int MSP_ERROR_NET_INVALIDSOCK = 10206; /* 无效的套接字 */
	public static final int MSP_ERROR_NET_BADADDRESS = 10207; /* 错误的地址 */
	public static final int MSP_ERROR_NET_BINDSEQUENCE = 10208; /* bind顺序错误 */
	public static final int MSP_ERROR_NET_NOTOPENSOCK = 10209; /* 套接字没有打开 */
	public static final int MSP_ERROR_NET_NOTBIND = 10210; /* 套接字没有绑定 */
	public static final int MSP_ERROR_NET_NOTLISTEN = 10211; /* 套接字没有监听 */
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212; /* 连接被关闭 */
	public static final int MSP_ERROR_NET_NOTDGRAMSOCK = 10213; /* 不是数据套接字 */
	public static final int MSP_ERROR_NET_DNS = 10214; /* 域名解析失败 */
	public static final int MSP_ERROR_NET_INIT = 10215; /* 初始化失败 */
	/**
	 * These five codes continue the network numbering from 10216 to 10220 but carry no description
	 * here. Their meaning has to be taken from the place where they are raised.
	 */
	public static final int MSP_ERROR_NFL_INNER_ERROR = 10216;
	public static final int MSP_ERROR_MSS_TIME_OUT = 10217;
	public static final int MSP_ERROT_CLIENT_TIME_OUT = 10218;
	public static final int MSP_ERROR_CLIENT_CLOSE = 10219;
	public static final int MSP_ERROR_CLIENT_AREA_CHANGE = 10220;

	/**
	 * The secure-connection codes 10221 to 10225 close the network block. They keep a failed
	 * handshake apart from problems with the root, client or server certificate or the key, so
	 * handling code can react to each one separately.
	 */
	public static final int MSP_ERROR_NET_SSL_HANDSHAKE = 10221;
	public static final int MSP_ERROR_NET_INVALID_ROOT_CERT = 10222;
	public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT = 10223;
	public static final int MSP_ERROR_NET_INVALID_SERVER_CERT = 10224;
	public static final int MSP_ERROR_NET_INVALID_KEY = 10225;

	// 消息相关错误 [10300, 10400)
	public static final int MSP_ERROR_MSG_GENERAL = 10300; /* 通用消息错误码 */
	/**
	 * The message block runs from 10300 to 10325 without gaps. Several of its codes report an
	 * empty or invalid field of a message, such as a key, session id, app id, command or protocol
	 * version.
	 */
	public static final int MSP_ERROR_MSG_PARSE_ERROR = 10301; /* 消息解析错误 */
	public static final int MSP_ERROR_MSG_BUILD_ERROR = 10302; /* 消息创建错误 */
	public static final int MSP_ERROR_MSG_PARAM_ERROR = 10303; /* 消息参数错误 */
	public static final int MSP_ERROR_MSG_CONTENT_EMPTY = 10304; /* 内容为空 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_TYPE = 10305; /* 内容类型错误 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_LENGTH = 10306; /* 内容长度错误 */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT_ENCODE = 10307; /* 内容编码格式错误 */
	public static final int MSP_ERROR_MSG_INVALID_KEY = 10308; /* 非法的KEY */
	public static final int MSP_ERROR_MSG_KEY_EMPTY = 10309; /* KEY为空 */
	public static final int MSP_ERROR_MSG_SESSION_ID_EMPTY = 10310; /* sessionID为空 */
	public static final int MSP_ERROR_MSG_LOGIN_ID_EMPTY = 10311; /* 登陆ID为空 */
	public static final int MSP_ERROR_MSG_SYNC_ID_EMPTY = 10312; /* 同步ID为空 */
	public static final int MSP_ERROR_MSG_APP_ID_EMPTY = 10313; /* 应用ID为空 */
	public static final int MSP_ERROR_MSG_EXTERN_ID_EMPTY = 10314; /* 扩展ID为空 */
	public static final int MSP_ERROR_MSG_INVALID_CMD = 10315; /* 非法的操作命令 */
	public static final int MSP_ERROR_MSG_INVALID_SUBJECT = 10316; /* 非法的操作主题 */
	public static final int MSP_ERROR_MSG_INVALID_VERSION = 10317; /* 非法的协议版本号 */
	public static final int MSP_ERROR_MSG_NO_CMD = 10318; /* 没有操作命令 */
	public static final int MSP_ERROR_MSG_NO_SUBJECT = 10319; /* 没有操作主题 */
	public static final int MSP_ERROR_MSG_NO_VERSION = 10320; /* 没有协议版本号 */
	public static final int MSP_ERROR_MSG_MSSP_EMPTY = 10321; /* MSSP消息为空 */
	public static final int MSP_ERROR_MSG_NEW_RESPONSE = 10322; /* 创建应答消息错误 */
	public static final int MSP_ERROR_MSG_NEW_CONTENT = 10323; /* 创建内容项出错 */
	public static final int MSP_ERROR_MSG_INVALID_SESSION_ID = 10324; /* 非法的sessionID */
	public static final int MSP_ERROR_MSG_INVALID_CONTENT = 10325; /* 非法的内容项 */

	// 数据库相关错误 [10400, 10500)
	public static final int MSP_ERROR_DB_GENERAL = 10400; /* 通用，未知的数据库错误 */
	/**
	 * The database block stops at 10408, so its named codes cover only the first nine values of
	 * the hundred reserved above.
	 */
	public static final int MSP_ERROR_DB_EXCEPTION = 10401; /* 数据库操作异常 */
	public static final int MSP_ERROR_DB_NO_RESULT = 10402; /* 没有查询结果 */
	public static final int MSP_ERROR_DB_INVALID_USER = 10403; /* 无效的用户名 */
	public static final int MSP_ERROR_DB_INVALID_PWD = 10404; /* 无效的密码 */
	public static final int MSP_ERROR_DB_CONNECT = 10405; /* 数据库连接失败 */
	public static final int MSP_ERROR_DB_INVALID_SQL = 10406; /* 无效的SQL语句 */
	public static final int MSP_ERROR_DB_INVALID_APPID = 10407; /* 无效的appid */
	public static final int MSP_ERROR_DB_NO_UID = 10408; /* 没有指定UID */

	// 资源相关错误 [10500, 10600)
	public static final int MSP_ERROR_RES_GENERAL = 10500; /* 资源文件错误 */
	/**
	 * The resource block runs from 10500 to 10511. The last three codes, after the blank line,
	 * describe failed header or data checks and a skipped resource rather than file access.
	 */
	public static final int MSP_ERROR_RES_LOAD = 10501; /* 载入资源文件错误 */
	public static final int MSP_ERROR_RES_FREE = 10502; /* 释放资源文件错误 */
	public static final int MSP_ERROR_RES_MISSING = 10503; /* 找不到资源文件 */
	public static final int MSP_ERROR_RES_INVALID_NAME = 10504; /* 资源文件名错误 */
	public static final int MSP_ERROR_RES_INVALID_ID = 10505; /* 资源ID出错 */
	public static final int MSP_ERROR_RES_INVALID_IMG = 10506; /* 资源图像文件错误 */
	public static final int MSP_ERROR_RES_WRITE = 10507; /* 写入资源文件错误 */
	public static final int MSP_ERROR_RES_LEAK = 10508; /* 资源文件泄漏 */

	public static final int MSP_ERROR_RES_HEAD = 10509; /* 资源检测有效头失败 */
	public static final int MSP_ERROR_RES_DATA = 10510; /* 资源检测有效数据失败 */
	public static final int MSP_ERROR_RES_SKIP = 10511; /* 资源跳过 */

	// TTS 相关错误 [10600, 10700)
	public static final int MSP_ERROR_TTS_GENERAL = 10600; /* TTS未知类型错误 */
	/**
	 * By its description, 10601 reports that the synthesis text has ended, not a fault inside the
	 * engine. 10603 has no description here.
	 */
	public static final int MSP_ERROR_TTS_TEXTEND = 10601; /* 合成文本结束 */
	public static final int MSP_ERROR_TTS_TEXT_EMPTY = 10602; /* 合成文本为空 */
	public static final int MSP_ERROR_TTS_LTTS_ERROR = 10603;

	// 识别相关错误 [10700, 10800)
	public static final int MSP_ERROR_REC_GENERAL = 10700; /* 识别未知类型错误 */
	/**
	 * The recognition block runs from 10700 to 10710. By its description, 10710 concerns an audio
	 * noise-reduction algorithm that is not switched on.
	 */
	public static final int MSP_ERROR_REC_INACTIVE = 10701; /* 识别没有激活 */
	public static final int MSP_ERROR_REC_GRAMMAR_ERROR = 10702; /* 识别语法错误 */
	public static final int MSP_ERROR_REC_NO_ACTIVE_GRAMMARS = 10703; /* 没有可用的识别 */
	public static final int MSP_ERROR_REC_DUPLICATE_GRAMMAR = 10704; /* 重复的语法 */
	public static final int MSP_ERROR_REC_INVALID_MEDIA_TYPE = 10705; /* 无效的音频格式 */
	public static final int MSP_ERROR_REC_INVALID_LANGUAGE = 10706; /* 不支持的语言类型 */
	public static final int MSP_ERROR_REC_URI_NOT_FOUND = 10707; /* 找不到URI */
	public static final int MSP_ERROR_REC_URI_TIMEOUT = 10708; /* 下载URI超时 */
	public static final int MSP_ERROR_REC_URI_FETCH_ERROR = 10709; /* 下载URI失败 */
	public static final int MSP_ERROR_REC_PROC_MOD = 10710; /* qtts音频降噪算法没有打开 */

	// 端点检测相关错误 [10800, 10900)
	public static final int MSP_ERROR_EP_GENERAL = 10800; /* 端点检测未知类型错误 */
	/**
	 * The endpoint-detection block names only 10800 to 10803 out of its hundred values.
	 */
	public static final int MSP_ERROR_EP_NO_SESSION_NAME = 10801; /* 识别时没有指定session_name */
	public static final int MSP_ERROR_EP_INACTIVE = 10802; /* 识别时没有激活 */
	public static final int MSP_ERROR_EP_INITIALIZED = 10803; /* 句柄已经被初始化过 */

	// 唤醒（TUV）相关错误 [10900, 10935)
	public static final int MSP_ERROR_TUV_GENERAL = 10900; /* 唤醒通用错误 */
	/**
	 * The wake-up block ends at 10905, although the system range stated near the top of the class
	 * reaches up to 10935.
	 */
	public static final int MSP_ERROR_TUV_GETHIDPARAM = 10901; /* 唤醒获取隐藏参数失败 */
	public static final int MSP_ERROR_TUV_TOKEN = 10902; /* 唤醒令牌失败 */
	public static final int MSP_ERROR_TUV_CFGFILE = 10903; /* 唤醒读取配置失败 */
	public static final int MSP_ERROR_TUV_RECV_CONTENT = 10904; /* 唤醒消息接收结果失败 */
	public static final int MSP_ERROR_TUV_VERFAIL = 10905; /* 唤醒消息报校验基本失败 */

	// 登录错误 [11000,11099)
	public static final int MSP_ERROR_LOGIN_SUCCESS = 11000; /* 登录流程成功 */
	public static final int MSP_ERROR_LOGIN_NO_LICENSE = 11001; /* 用户没有权限 */
	public static final int MSP_ERROR_LOGIN_SESSIONID_INVALID = 11002; /* 用户的session失效 */
	public static final int MSP_ERROR_LOGIN_SESSIONID_ERROR = 11003; /* 用户的session验证失败 */
	public static final int MSP_ERROR_LOGIN_UNLOGIN = 11004; /* 用户尚未登录 */
	public static final int MSP_ERROR_LOGIN_INVALID_USER = 11005; /* 登录用户名不存在 */
	public static final int MSP_ERROR_LOGIN_INVALID_PWD = 11006; /* 登录密码错误 */
	/**
	 * 11099 sits at the top of the login hundred, and 11007 to 11098 have no name in this class.
	 */
	public static final int MSP_ERROR_LOGIN_SYSTEM_ERROR = 11099; /* 系统流程错误，被拦截 */

	// 手写识别错误 [11100，11200)
	public static final int MSP_ERROR_HCR_GENERAL = 11100; /* 手写识别通用错误 */
	/**
	 * The handwriting block runs from 11100 to 11110 without gaps and follows the life of a
	 * recognizer: resources, create, destroy, start, adding strokes, dispatch and getting results.
	 */
	public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST = 11101; /* 手写识别资源文件不存在 */
	public static final int MSP_ERROR_HCR_CREATE = 11102; /* 手写识别资源初始化失败 */
	public static final int MSP_ERROR_HCR_DESTROY = 11103; /* 手写识别资源销毁失败 */
	public static final int MSP_ERROR_HCR_START = 11104; /* 手写识别初始化失败 */
	public static final int MSP_ERROR_HCR_APPEND_STROKES = 11105; /* 手写识别添加笔迹失败 */
	public static final int MSP_ERROR_HCR_INIT = 11106; /* 手写识别注册失败 */
	public static final int MSP_ERROR_HCR_POINT_DECODE = 11107; /* 手写识别编码失败 */
	public static final int MSP_ERROR_HCR_DISPATCH = 11108; /* 手写识别调度失败 */
	public static final int MSP_ERROR_HCR_GETRESULT = 11109; /* 手写识别获取结果失败 */
	public static final int MSP_ERROR_HCR_RESOURCE = 11110; /* 手写识别注册资源失败 */

	// 验证错误 [11200,11250)
	public static final int MSP_ERROR_AUTH_NO_LICENSE = 11200; /* 授权错误 没有授权或者过期 */
	/**
	 * The authorization block runs from 11200 to 11212 and then jumps to 11216. 11213 to 11215
	 * have no name here.
	 */
	public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE = 11201; /* 授权错误 授权路数不足 */
	public static final int MSP_ERROR_AUTH_INVALID_LICENSE = 11202; /* 授权错误 授权无效 */
	public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED = 11203; /* 授权错误 授权过期 */
	public static final int MSP_ERROR_AUTH_NEED_MORE_DATA = 11204; /* 授权错误 授权更新 */
	public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED = 11205; /* 授权错误 授权即将过期 */
	public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID = 11206; /* 授权错误 无效机器id */
	public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN = 11207; /* 授权错误 本地讯飞识别禁用 */
	public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN = 11208; /* 授权错误 本地讯飞合成禁用 */
	public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN = 11209; /* 授权错误 本地讯飞唤醒禁用 */
	public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH = 11210; /* 授权错误 AppId不匹配 */
	public static final int MSP_ERROR_AUTH_UID_NOT_MATCH = 11211; /* 授权错误 Uid不匹配 */
	/**
	 * This line is the only one in the block whose description uses a line comment rather than a
	 * block comment; the value still follows the 11200 numbering.
	 */
	public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED = 11212;// 体验用户过期
	public static final int MSP_ERROR_AIUI_NO_ENOUGH_LICENSE = 11216; /* 授权错误 AIUI并发路数不足 */
	/**
	 * Its value equals the closing bound of the range stated above the block. With it, code >=
	 * MSP_ERROR_AUTH_NO_LICENSE && code < MSP_ERROR_AUTH_ERROR_END spans every authorization code
	 * listed here, including 11216.
	 */
	public static final int MSP_ERROR_AUTH_ERROR_END = 11250;

	// 设备授权错误 [11300,11400)
	public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE = 11300;
	/**
	 * The device codes 11300 to 11305 use the same name endings in the same order as the first six
	 * authorization codes, each exactly 100 higher. For example, 11203 and 11303 both end in
	 * LICENSE_EXPIRED. 11306 breaks the pattern with EXCEED_LICENSE.
	 */
	public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE = 11301;
	public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE = 11302;
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED = 11303;
	public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA = 11304;
	public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED = 11305;
	public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE = 11306;

	// MSC 自动语音标注和自动声纹标注（ASE）错误码
	public static final int MSP_ERROR_ASE_EXCEP_SILENCE = 11401; /* 静音音频 */
	/**
	 * The ASE codes run from 11401 to 11408 and describe problems found in the input audio or its
	 * matching text. 11400 has no name here.
	 */
	public static final int MSP_ERROR_ASE_EXCEP_SNRATIO = 11402; /* 低信噪比音频 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA = 11403; /* 无效文本 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS = 11404; /* 文本与音频不匹配 */
	public static final int MSP_ERROR_ASE_EXCEP_NOTMONO = 11405; /* 立体声音频 */
	public static final int MSP_ERROR_ASE_EXCEP_OTHERS = 11406; /* 非结构化异常 */
	public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT = 11407; /* 无效纸面格式 */
	public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD = 11408; /* 孤立词音频错误 */

	/**
	 * 10031 lies below the 10100 floor of the system range stated near the top of the class. A
	 * range test on that band does not include it.
	 */
	public static final int MSP_MODEL_NEED_UPDATE = 10031;

	// IVW识别相关错误 [11501, 11600)
	public static final int MSP_ERROR_IVW_MODEL_TRAINING = 11501; /* IVW识别模型尚未训练，请先进行训练 */
	/**
	 * The IVW block names only 11501 to 11503. Per its description, 11503 means the service is
	 * busy and the caller should try again later.
	 */
	public static final int MSP_ERROR_IVW_MODEL_NO_FOUND = 11502; /* IVW识别模型未找到 */
	public static final int MSP_ERROR_IVW_BUSY = 11503; /* IVW识别服务忙，请稍后重试 */

	// IVP 声纹识别相关错误 [11600, 11700)
	public static final int MSP_ERROR_IVP_GENERAL = 11600; /* mascp相关错误 */
	/**
	 * The voiceprint block runs from 11600 to 11608, skips 11609 and ends with 11610.
	 */
	public static final int MSP_ERROR_IVP_EXTRA_RGN_SOPPORT = 11601; /* mascp无效的算法 */
	public static final int MSP_ERROR_IVP_TRUNCATED = 11602; /* mascp音频过大 */
	public static final int MSP_ERROR_IVP_MUCH_NOISE = 11603; /* mascp含有太多的噪音 */
	public static final int MSP_ERROR_IVP_TOO_LOW = 11604; /* mascp音量太低 */
	public static final int MSP_ERROR_IVP_ZERO_AUDIO = 11605; /* mascp Audio全部为0 */
	public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT = 11606; /* mascp注册语音太短 */
	public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH = 11607; /* mascp注册时语音不一致 */
	public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO = 11608; /* mascp音频数据不足 */
	public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE = 11610;

	// IFR（人脸识别）相关错误 [11700,11800)
	public static final int MSP_ERROR_IFR_NOT_FACE_IMAGE = 11700; /* 人脸识别非人脸图像 */
	/**
	 * The face block starts at 11700. Per their descriptions, 11703 and 11704 fire when the image
	 * is turned more than 10 degrees clockwise or counterclockwise.
	 */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT = 11701; /* 人脸图像偏左 */
	public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT = 11702; /* 人脸图像偏右 */
	public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL = 11703; /* 人脸图像不规范，顺时针旋转超过10度 */
	public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704; /* 人脸图像不规范，逆时针旋转超过10度 */
	public static final int MSP_ERROR_VALID_IMAGE_SIZE = 11705; // 有效的人脸图像大小
	public static final int MSP_ERROR_ILLUMINATION = 11706; // 曝光不均
	public static final int MSP_ERROR_FACE_OCCULTATION = 11707; // 人脸被遮住
	public static final int MSP_ERROR_FACE_INVALID_MODEL = 11708; // face invalid model
	/**
	 * This face code is 11712, declared before the fusion codes 11709 to 11711. Sorting by value
	 * therefore puts the fusion lines between 11708 and this one.
	 */
	public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712; // face模型未找到(图片)
	// IFUSION（融合引擎）相关错误 [11709,11712)
	public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE = 11709; /* 融合引擎输入类型无效 */
	/**
	 * The fusion codes 11709 to 11711 fall numerically inside the face hundred that starts at
	 * 11700. A test of code >= 11700 && code < 11800 therefore catches them as well as the face
	 * codes.
	 */
	public static final int MSP_ERROR_FUSION_NO_ENOUGH_DATA = 11710; /* 融合引擎数据不足，等待输入后续数据 */

	/**
	 * By their descriptions, 11710 asks for more input data and 11711 says enough data has arrived
	 * to finish early. Both report progress of the fusion engine, not a failure of it.
	 */
	public static final int MSP_ERROR_FUSION_ENOUGH_DATA = 11711; /* 融合引擎数据足够，提前离开 */

	/**
	 * 分组相关错误码
	 */
	public static final int MSP_ERROR_NO_GROUP = 10143;
	/**
	 * The grouping codes 10141 to 10144 belong numerically to the basic 10100 block, even though
	 * they are declared here. They are listed out of order: 10143 comes first.
	 */
	public static final int MSP_ERROR_GROUP_EMPTY = 10141;
	public static final int MSP_ERROR_NO_USER = 10142;
	public static final int MSP_ERROR_OVERFLOW_IN_GROUP = 10144;

	/**
	 * HTTP 错误码
	 */
	public static final int MSP_ERROR_HTTP_BASE = 12000;

	/**
	 * ISV 错误码
	 */
	public static final int MSP_ERROR_ISV_NO_USER = 13000;   /* ISV 未授权 */
	/**
	 * LUA 错误码
	 */
	public static final int MSP_ERROR_LUA_BASE = 14000;   /* Lua错误码起始 */
	/**
	 * The Lua codes count up by one from MSP_ERROR_LUA_BASE, so 14001 to 14006 are the base plus 1
	 * to 6.
	 */
	public static final int MSP_ERROR_LUA_YIELD = 14001;   /* Lua脚本挂起 */
	public static final int MSP_ERROR_LUA_ERRRUN = 14002;   /* Lua运行时错误 */
	public static final int MSP_ERROR_LUA_ERRSYNTAX = 14003;   /* Lua语法错误 */
	public static final int MSP_ERROR_LUA_ERRMEM = 14004;   /* Lua内存分配错误 */
	public static final int MSP_ERROR_LUA_ERRERR = 14005;   /* Lua错误处理函数出错 */
	public static final int MSP_ERROR_LUA_INVALID_PARAM = 14006;   /* Lua无效的参数 */

	/**
	 * MMP 错误码
	 */
	public static final int MSP_ERROR_MMP_BASE = 15000; /* mmp错误码的起始值 */
	/**
	 * The MMP codes start one above MSP_ERROR_MMP_BASE at 15000 and skip 15005, which has no name
	 * in this class.
	 */
	public static final int MSP_ERROR_MMP_MYSQL_INITFAIL = 15001; /* mysql mdb 初始化失败 */
	public static final int MSP_ERROR_MMP_REDIS_INITFAIL = 15002; /* redis mdb 初始化失败 */
	public static final int MSP_ERROR_MMP_NETDSS_INITFAIL = 15003; /* netdss mdb 初始化失败 */
	public static final int MSP_ERROR_MMP_TAIR_INITFAIL = 15004; /* tair mdb 初始化失败 */
	public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL = 15006; /* 邮件初始化错误 */
	public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL = 15007; /* 登录邮箱失败 */
	public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL = 15008; /* 邮箱名地址非法 */
	public static final int MSP_ERROR_MMP_MAIL_PWD_ERR = 15009; /* 登录密码错误 */
	public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR = 15010; /* 登录Socket失败 */
	public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL = 15011; /* 未成功初始化邮件机器人 */

	/**
	 * Numbering continues from 15012 to 15029 without gaps after the mail codes.
	 */
	public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT = 15012; /* MMP stat mdb manager instance is null */
	public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL = 15013; /* MMP stat mdb manager Queue is full */
	/**
	 * Per the two descriptions, a strategy with fewer than 3 parameters gives 15014 and one with
	 * more than 8 gives 15015. Only counts from 3 to 8 avoid both codes.
	 */
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL = 15014; /* MMP PMA 策略参数非法 ，策略参数个数小于3个*/
	public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG = 15015; /* MMP PMA 策略参数过长，策略参数个数大于8个*/
	public static final int MSP_ERROR_MMP_PARAM_NULL = 15016;/*参数的值为空 */
	public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL = 15017;/*错误率 超过 总的阈值 */
	public static final int MSP_ERROR_MMP_PROC_THRESHOLD = 15018;/*进程 超过 资源阈值 */
	public static final int MSP_ERROR_MMP_SERVER_THRESHOLD = 15019;/*机器 超过 资源阈值 */
	public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST = 15020;/*Python脚本不存在 */
	public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED = 15021;/*import失败 */
	public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC = 15022;/*非法的执行函数 */
	public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL = 15023;/*错误指标 */
	public static final int MSP_ERROR_MMP_REDIS_NOT_CONN = 15024;/*REDIS 未连接 */
	public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY = 15025;/*REDIS 指定策略丢失 */
	public static final int MSP_ERROR_MMP_TAIR_CONNECT = 15026;/*连接tair失败 */
	public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID = 15027;/*PMC agent IP 非法地址 */
	public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL = 15028; /* 指定告警组不存在 */
	public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL = 15029; /* 指定告警信息内容为空 */

	/**
	 * LMOD 错误码
	 */
	public static final int MSP_ERROR_LMOD_BASE = 16000; /* <SCL>错误码起始*/
	/**
	 * The LMOD codes 16001 to 16006 follow MSP_ERROR_LMOD_BASE at 16000, one apart.
	 */
	public static final int MSP_ERROR_LMOD_NOT_FOUND = 16001; /* <SCL>不能找到模块*/
	public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN = 16002; /* <SCL>加载异常的模块*/
	public static final int MSP_ERROR_LMOD_LOADCODE = 16003; /* <SCL>加载模块代码错误*/
	public static final int MSP_ERROR_LMOD_PRECALL = 16004; /* <SCL>模块代码前置调用错误*/
	public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION = 16005; /* <SCL>运行时异常*/
	public static final int MSP_ERROR_LMOD_ALREADY_LOADED = 16006; /* <SCL>模块已加载*/

	/*biz 错误码*/
	public static final int MSP_ERROR_BIZ_BASE = 17000;   /* <BIZ>错误码起始*/

	/**
	 * Nginx 错误码； MSC重定义为打印过多日志;
	 */
	public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE = 18000;

	/**
	 * 错误码——SDK 通用
	 */
	/************************************************************************************************************************/
	public static final int ERROR_NO_NETWORK = 20001; /* 网络不可用 */
	/**
	 * The SDK block starts at 20001, not 20000. Its first three codes separate a missing network,
	 * a connection timeout and a connection exception.
	 */
	public static final int ERROR_NETWORK_TIMEOUT = 20002; /* 网络连接超时 */
	public static final int ERROR_NET_EXCEPTION = 20003; /* 网络连接异常 */
	public static final int ERROR_INVALID_RESULT = 20004; /* 无效的结果 */
	public static final int ERROR_NO_MATCH = 20005; /* 文本无语义 */
	public static final int ERROR_AUDIO_RECORD = 20006; /* 录音失败 */
	public static final int ERROR_NO_SPEECH = 20007; /* 没有语音输入 */
	public static final int ERROR_SPEECH_TIMEOUT = 20008; /* 语音输入超时 */
	public static final int ERROR_EMPTY_UTTERANCE = 20009; /* 音频为空 */
	public static final int ERROR_FILE_ACCESS = 20010; /* 文件读写失败 */
	public static final int ERROR_PLAY_MEDIA = 20011; /* 多媒体播放失败 */
	public static final int ERROR_INVALID_PARAM = 20012; /* 无效的参数设置 */
	/**
	 * The description of this constant is on the next line, so in this part of the class a
	 * trailing block comment on a line of its own belongs to the constant above it, not the one
	 * below.
	 */
	public static final int ERROR_TEXT_OVERFLOW = 20013;
	/* 输入文本超长 */
	public static final int ERROR_INVALID_DATA = 20014; /* 无效的数据 */
	/**
	 * Its description, on the following line, names two possible causes of a failed authorized
	 * login: no network, or an engine that has not started.
	 */
	public static final int ERROR_LOGIN = 20015;
	/* 授权登录失败，可能是网络不可用或引擎未启动 */
	public static final int ERROR_PERMISSION_DENIED = 20016;
	/* 申请权限失败或用户手动禁止权限 */
	public static final int ERROR_INTERRUPT = 20017; /* 结果回调被打断 */
	/**
	 * 20019 has no name here; the sequence goes from 20018 straight to 20020.
	 */
	public static final int ERROR_VERSION_LOWER = 20018; /* 版本过低 */
	public static final int ERROR_SYSTEM_PREINSTALL = 20020; /* 预装系统兼容异常 */
	/**
	 * Its description, on the next line, ties this code to a failed native function call. 20999
	 * below is the catch-all for codes not otherwise named.
	 */
	public static final int ERROR_UNSATISFIED_LINK = 20021;
	/* native函数调用失败，可能预装库不完整 */

	public static final int ERROR_UNKNOWN = 20999; /* 未知错误 */

	/**
	 * The 21000s cover component and engine state: 21001 to 21005 here, and 21020 and 21021
	 * declared after the 22000s codes.
	 */
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
	/* 未集成AIUI功能组件库，无法使用此功能 */
	public static final int ERROR_ENGINE_NOT_SUPPORTED = 21002;
	/* 引擎不支持 */
	public static final int ERROR_ENGINE_INIT_FAIL = 21003; /* 引擎初始化失败 */
	public static final int ERROR_ENGINE_CALL_FAIL = 21004; /* 引擎调用异常 */
	public static final int ERROR_ENGINE_BUSY = 21005; /* 引擎正在处理 */
	/**
	 * The 22000s cover local speech components and run from 22001 to 22004.
	 */
	public static final int ERROR_LOCAL_NO_INIT = 22001;
	/* 本地语音组件未初始化，请检查日志 */
	public static final int ERROR_LOCAL_RESOURCE = 22002; /* 本地语音合成资源异常 */
	public static final int ERROR_LOCAL_ENGINE = 22003; /* 本地语音引擎异常 */
	public static final int ERROR_IVW_INTERRUPT = 22004; /* 语音唤醒打断 */

	/* Service Binder 异常断开 */
	public static final int ERROR_SERVICE_BINDER_DIED = 21020;
	/**
	 * 21021 has no description in this class. It sits next to the binder code 21020, apart from
	 * the other 21000s codes above.
	 */
	public static final int ERROR_IO_EXCEPTION = 21021;



	/**
	 * 错误码——本地ASR
	 */
	public static final int ERROR_ASR_CLIENT = 23000; // ASR客户端异常
	/**
	 * The local ASR codes run from 23000 to 23011 without gaps. Most of them use the same name
	 * endings as the local TTS codes at 24000, but the numbers differ, for example 23001 and 24000
	 * for an invalid parameter.
	 */
	public static final int ERROR_ASR_INVALID_PARA = 23001; // 无效的参数
	public static final int ERROR_ASR_INVALID_PARA_VALUE = 23002;// 无效的参数值
	public static final int ERROR_ASR_OUT_OF_MEMORY = 23003;// 内存不足
	public static final int ERROR_ASR_CREATE_HANDLE_FAILED = 23004;// 创建句柄失败
	public static final int ERROR_ASR_ENGINE_INIT_FAILED = 23005;// 引擎初始化失败
	public static final int ERROR_ASR_ENGINE_STARTED = 23006;// 引擎已经开始工作
	public static final int ERROR_ASR_ENGINE_UNINIT = 23007; // 引擎未初始化
	public static final int ERROR_ASR_SPEECH_TIMEOUT = 23008;// 语音输入超时
	public static final int ERROR_ASR_NO_RECOGNIZED_RESULT = 23009;// 没有识别结果
	public static final int ERROR_ASR_INVALID_HANDLE = 23010;// 无效的句柄
	public static final int ERROR_ASR_FILE_ACCESS = 23011;// 文件读写异常

	/**
	 * 	错误码——本地识别
	 */
	public static final int ERROR_AITALK_FALSE = 23100; /* 失败 */
	/**
	 * The local recognition codes run from 23100 to 23135 without gaps. 23300, further down,
	 * stands on its own.
	 */
	public static final int ERROR_AITALK_PERMISSION_DENIED = 23101; /* 是否已在设置中关闭当前应用的权限 */
	public static final int ERROR_AITALK_INVALID_PARA = 23102; /* 无效的参数 */
	public static final int ERROR_AITALK_BUFFER_OVERFLOW = 23103; /* 缓冲区太小 */
	public static final int ERROR_AITALK_FAILED = 23104; /* 错误的HTTP请求 */
	public static final int ERROR_AITALK_NOT_SUPPORTED = 23105; /* 不支持或未实现 */
	public static final int ERROR_AITALK_OUT_OF_MEMORY = 23106; /* 内存不足 */
	public static final int ERROR_AITALK_INVALID_RESOURCE = 23107; /* 无效的资源提供者 */
	public static final int ERROR_AITALK_NOT_FOUND = 23108; /* 数据未找到 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR = 23109; /* 无效的语法 */
	public static final int ERROR_AITALK_INVALID_CALL = 23110; /* 无效的调用 */
	public static final int ERROR_AITALK_SYNTAX_ERROR = 23111; /* JSON语法错误 */
	public static final int ERROR_AITALK_RESET = 23112; /* 升级导致重置 */
	public static final int ERROR_AITALK_ENDED = 23113; /* 识别被结束无法再继续 */
	public static final int ERROR_AITALK_IDLE = 23114; /* 引擎未开始工作过于久 */
	public static final int ERROR_AITALK_CANNOT_SAVE_FILE = 23115; /* 保存识别结果到文件失败 */
	public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME = 23116; /* 语法不是默认语法,但由于语法无名称无法认出 */
	public static final int ERROR_AITALK_BUFFER_EMPTY = 23117; /* 缓冲是空的就没有可用数据 */
	public static final int ERROR_AITALK_GET_RESULT = 23118; /* 获取结果失败 */
	public static final int ERROR_AITALK_REACT_OUT_TIME = 23119; /* 检测不到反应 */
	public static final int ERROR_AITALK_SPEECH_OUT_TIME = 23120; /* 无有效的输入 */
	/**
	 * 23121, 23123 and 23126 have no description in this class.
	 */
	public static final int ERROR_AITALK_AUDIO_CUT = 23121;
	public static final int ERROR_AITALK_AUDIO_LOWER = 23122; /* 输入音量太低 */
	public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS = 23123;
	public static final int ERROR_AITALK_RESULT_ERROR = 23124; /* 没有可以输出的结果 */
	public static final int ERROR_AITALK_SHORT_PAUSE = 23125; /* 停顿距离上一次的过短*/
	public static final int ERROR_AITALK_BUSY = 23126;
	public static final int ERROR_AITALK_GRM_NOT_UPDATE = 23127; /* 语法尚没有更新*/
	public static final int ERROR_AITALK_STARTED = 23128; /* 引擎已经开始工作*/
	public static final int ERROR_AITALK_STOPPED = 23129; /* 引擎已经停止工作*/
	public static final int ERROR_AITALK_ALREADY_STARTED = 23130; /* 已经开始过了*/
	public static final int ERROR_AITALK_ALREADY_STOPPED = 23131; /* 已经停止过了*/
	public static final int ERROR_AITALK_TOO_MANY_COMMAND = 23132; /* 执行命令过快*/
	public static final int ERROR_AITALK_WAIT = 23133; /* 音频被停止*/
	public static final int ERROR_AITALK_MAE_RIGHT = 23134; /* 集成包名称错误*/
	public static final int ERROR_AITALK_MAE_WRONG = 23135; /* 第一次使用未联网*/
	/**
	 * Grammar compilation uses 23300, well above the 23100 sequence, so a test on 23100 <= code <=
	 * 23135 misses it.
	 */
	public static final int ERROR_AITALK_GRM_ERR = 23300; /* 语法编译错误 */

	/**
	 * 错误码——本地TTS
	 */
	public static final int ERROR_TTS_INVALID_PARA = 24000;// 无效的参数
	/**
	 * The local TTS codes run from 24000 to 24009.
	 */
	public static final int ERROR_TTS_INVALID_PARA_VALUE = 24001;// 无效的参数值
	public static final int ERROR_TTS_OUT_OF_MEMORY = 24002;// 内存不足
	public static final int ERROR_TTS_INVALID_HANDLE = 24003;// 无效的句柄
	public static final int ERROR_TTS_CREATE_HANDLE_FAILED = 24004;// 创建句柄失败
	public static final int ERROR_TTS_INVALID_RESOURCE = 24005;// 无效的资源
	public static final int ERROR_TTS_INVALID_VOICE_NAME = 24006;// 无效的发音人名称
	public static final int ERROR_TTS_ENGINE_UNINIT = 24007;// 引擎未初始化
	public static final int ERROR_TTS_ENGINE_INIT_FAILED = 24008;// 引擎初始化失败
	public static final int ERROR_TTS_ENGINE_BUSY = 24009;// 引擎忙

	/**
	 * 错误码——本地合成引擎
	 */
	public static final int ERROR_AISOUND_BASE = 24100;
	/**
	 * Each local synthesis code is ERROR_AISOUND_BASE plus a fixed offset. For example,
	 * ERROR_AISOUND_INVALID_PARA is 24100 + 3 = 24103. Changing the base moves all fifteen codes
	 * from offset 0 to 14 together.
	 */
	public static final int ERROR_AISOUND_UNIMPEMENTED = ERROR_AISOUND_BASE + 0; /* 未实现  */
	public static final int ERROR_AISOUND_UNSUPPORTED = ERROR_AISOUND_BASE + 1; /* 不支持 */
	public static final int ERROR_AISOUND_INVALID_HANDLE = ERROR_AISOUND_BASE + 2; /* 无效的句柄 */
	public static final int ERROR_AISOUND_INVALID_PARA = ERROR_AISOUND_BASE + 3; /* 无效的参数 */
	public static final int ERROR_AISOUND_INSUFFICIENT_HEAP = ERROR_AISOUND_BASE + 4; /* 内存不足 */
	public static final int ERROR_AISOUND_STATE_REFUSE = ERROR_AISOUND_BASE + 5; /* 状态不正确拒绝操作 */
	public static final int ERROR_AISOUND_INVALID_PARA_ID = ERROR_AISOUND_BASE + 6; /* 无效的参数ID */
	public static final int ERROR_AISOUND_INVALID_PARA_VALUE = ERROR_AISOUND_BASE + 7; /* 无效的参数值 */
	public static final int ERROR_AISOUND_RESOURCE = ERROR_AISOUND_BASE + 8; /* 资源错误 */
	public static final int ERROR_AISOUND_RESOURCE_READ = ERROR_AISOUND_BASE + 9; /* 读取资源失败 */
	public static final int ERROR_AISOUND_LBENDIAN = ERROR_AISOUND_BASE + 10; /* 字节序错误 */
	public static final int ERROR_AISOUND_HEADFILE = ERROR_AISOUND_BASE + 11; /* 头文件错误 */
	public static final int ERROR_AISOUND_BUFFER_OVERFLOW = ERROR_AISOUND_BASE + 12; /* 缓冲区溢出 */
	public static final int ERROR_AISOUND_INVALID_ISAMPA = ERROR_AISOUND_BASE + 13; /* 无效的isampa */
	/**
	 * Offset 14 is the highest, so the block spans 24100 to 24114.
	 */
	public static final int ERROR_AISOUND_INVALID_CSSML = ERROR_AISOUND_BASE + 14; /* 无效的CSSML */

	/**
	 * 错误码——本地唤醒
	 */
	public static final int ERROR_IVW_ENGINE_UNINI = 25000;
	/**
	 * The local wake-up codes use 25000 to 25002, then jump to 25101, leaving 25003 to 25100
	 * without names in this class.
	 */
	public static final int ERROR_IVW_RESVER_NOMATCH = 25001; /* 语音唤醒资源版本错误 */
	public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE = 25002; /* 语音唤醒资源类型错误 */
	public static final int ERROR_IVW_INVALID_CALL = 25101; /* 非法调用 */
	public static final int ERROR_IVW_INVALID_ARG = 25102; /* 非法的参数 */
	public static final int ERROR_IVW_TELL_SIZE = 25103; /* 用当前数据初始化麦克风分配失败 */
	public static final int ERROR_IVW_OUT_OF_MEMORY = 25104; /* 内存不足 */
	public static final int ERROR_IVW_OUT_BUFFER_FULL = 25105; /* 输出缓冲区满 */
	public static final int ERROR_IVW_OUT_BUFFER_EMPTY = 25106; /* 输出缓冲区为空 */
	public static final int ERROR_IVW_INVALID_RESOURCE = 25107; /* 无效的资源 */
	public static final int ERROR_IVW_REPETITIOPN_ENTER = 25108; /* 重复注册 */
	public static final int ERROR_IVW_NOT_SUPPORT = 25109; /* 不支持 */
	public static final int ERROR_IVW_NOT_FOUND = 25110; /* 数据未找到 */
	public static final int ERROR_IVW_INVALID_SN = 25111; /* 无效的序列号 */
	public static final int ERROR_IVW_LIMITTED = 25112; /* 有效期有限 */
	public static final int ERROR_IVW_TIME_OUT = 25113; /* 接口超时 */
	/**
	 * The enrollment codes alternate between success and failure for three stages. For stage n,
	 * success is 25112 + 2n and failure is 25113 + 2n; for n = 2 that gives 25116 and 25117. The
	 * success values are positive like the real errors, so only their names set them apart.
	 */
	public static final int ERROR_IVW_ENROLL1_SUCESS = 25114; /* 注册阶段一条数据成功 */
	public static final int ERROR_IVW_ENROLL1_FAILED = 25115; /* 注册阶段一条数据失败 */
	public static final int ERROR_IVW_ENROLL2_SUCESS = 25116; /* 注册阶段二条数据成功 */
	public static final int ERROR_IVW_ENROLL2_FAILED = 25117; /* 注册阶段二条数据失败 */
	public static final int ERROR_IVW_ENROLL3_SUCESS = 25118; /* 注册阶段三条数据成功 */
	public static final int ERROR_IVW_ENROLL3_FAILED = 25119; /* 注册阶段三条数据失败 */
	public static final int ERROR_IVW_SPEECH_TOO_SHORT = 25120; /* 语音太短 */
	/**
	 * 25121 is the highest code in this class.
	 */
	public static final int ERROR_IVW_SPEECH_STOP = 25121; /* 音频被停止 */


}
