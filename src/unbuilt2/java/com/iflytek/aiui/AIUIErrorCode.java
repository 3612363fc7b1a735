/*
 * Holds the AIUI SDK's integer result codes as public static final int constants, with no methods
 * and no state. Zero means success and the two negative values are generic failures. Every other
 * code is positive and grouped by subsystem into numeric blocks, some of which overlap or
 * interleave. Each value is a compile-time constant, so Java copies it into every class that reads
 * it, and changing a number here has no effect on callers that are already compiled until they are
 * rebuilt. Only the AISOUND block is derived, as offsets from one base value, and nothing here
 * maps a number back to its name.
 */
package com.iflytek.aiui;

/**
 * AIUISDK错误码
 */
public final class AIUIErrorCode {

    // 公共错误码
    public static final int SUCCESS                                 = 0;    // 成功
    /**
     * SUCCESS is 0, and this value and the next are the only negative codes in the class. A test
     * such as code < 0 therefore picks out exactly these two, and none of the segmented codes,
     * which are all positive.
     */
    public static final int MSP_ERROR_FAIL                          = -1;   // 失败
    /**
     * Together with -1 above, these three values are the only ones below 10000. The next lowest
     * value anywhere in the class is 10031.
     */
    public static final int	MSP_ERROR_EXCEPTION                     = -2;   // 异常

    // MSP错误码，错误码段 10100-10999
    // 基础类
    public static final int	MSP_ERROR_GENERAL                       = 10100;// 常规错误
    /**
     * The base MSP codes follow one another without a gap from 10100 up to 10133. Adding a value
     * inside that run means reusing an existing number, and duplicate values would collide as case
     * labels in a switch.
     */
    public static final int	MSP_ERROR_OUT_OF_MEMORY                 = 10101;// 内存错误
    public static final int	MSP_ERROR_FILE_NOT_FOUND                = 10102;// 文件没找到
    public static final int	MSP_ERROR_NOT_SUPPORT                   = 10103;// 不支持
    public static final int	MSP_ERROR_NOT_IMPLEMENT                 = 10104;// 未实现
    public static final int	MSP_ERROR_ACCESS                        = 10105;// 访问被拒绝
    public static final int	MSP_ERROR_INVALID_PARA                  = 10106;// 无效的参数
    public static final int	MSP_ERROR_INVALID_PARA_VALUE            = 10107;// 参数值无效
    public static final int	MSP_ERROR_INVALID_HANDLE                = 10108;// 无效的句柄
    public static final int	MSP_ERROR_INVALID_DATA                  = 10109;// 无效的数据
    public static final int	MSP_ERROR_NO_LICENSE                    = 10110;// 无授权
    public static final int	MSP_ERROR_NOT_INIT                      = 10111;// 没有初始化
    public static final int	MSP_ERROR_NULL_HANDLE                   = 10112;// 空的句柄
    public static final int	MSP_ERROR_OVERFLOW                      = 10113;// 溢出
    public static final int	MSP_ERROR_TIME_OUT                      = 10114;// 超时
    public static final int	MSP_ERROR_OPEN_FILE                     = 10115;// 打开文件失败
    public static final int	MSP_ERROR_NOT_FOUND                     = 10116;// 未找到
    public static final int	MSP_ERROR_NO_ENOUGH_BUFFER              = 10117;// 缓冲区不足
    public static final int	MSP_ERROR_NO_DATA                       = 10118;// 没有数据
    public static final int	MSP_ERROR_NO_MORE_DATA                  = 10119;// 没有更多的数据
    public static final int	MSP_ERROR_NO_RESPONSE_DATA              = 10120;// 无响应的数据
    public static final int	MSP_ERROR_ALREADY_EXIST                 = 10121;// 已存在
    public static final int	MSP_ERROR_LOAD_MODULE                   = 10122;// 加载模块失败
    public static final int	MSP_ERROR_BUSY                          = 10123;// 系统正忙
    public static final int	MSP_ERROR_INVALID_CONFIG                = 10124;// 参数设置无效
    public static final int	MSP_ERROR_VERSION_CHECK                 = 10125;// 版本检查失败
    public static final int	MSP_ERROR_CANCELED                      = 10126;// 取消操作(尚未开始时取消操作)
    public static final int	MSP_ERROR_INVALID_MEDIA_TYPE            = 10127;// 多媒体类型无效
    public static final int	MSP_ERROR_CONFIG_INITIALIZE             = 10128;// 配置初始化失败
    public static final int	MSP_ERROR_CREATE_HANDLE                 = 10129;// 创建句柄失败
    public static final int	MSP_ERROR_CODING_LIB_NOT_LOAD           = 10130;// 程序编码库未被加载
    public static final int	MSP_ERROR_USER_CANCELLED                = 10131;// 操作被用户取消
    public static final int	MSP_ERROR_INVALID_OPERATION             = 10132;// 无效的操作
    public static final int	MSP_ERROR_MESSAGE_NOT_COMPLETE          = 10133;// 消息传输不完整
    /**
     * The jump from 10133 to 10136 leaves 10134 and 10135 with no constant, so a name lookup built
     * from these fields has no entry for them.
     */
    public static final int	MSP_ERROR_USER_ACTIVE_ABORT             = 10136;// 用户主动中断本次会话
    public static final int	MSP_ERROR_BUSY_GRMBUILDING              = 10137;// 正在构建资源，请稍候
    public static final int	MSP_ERROR_BUSY_LEXUPDATING              = 10138;// 正在更新词典，请稍候
    /**
     * Values 10141 to 10144, between this one and 10146, are declared much further down under the
     * voice-search heading. 10139 and 10145 have no constant at all, so source order does not
     * follow numeric order here.
     */
    public static final int	MSP_ERROR_BOS_TIMEOUT                   = 10140;// 语音前端点超时
    /**
     * At 10146 this is the highest code in the base group. 10147 to 10199 are unnamed, and 10200
     * opens the network group.
     */
    public static final int	MSP_ERROR_NLP_TIMEOUT                   = 10146;//nlp模块超时

    // 网络相关错误，错误码段 10200-10299
    public static final int	MSP_ERROR_NET_GENERAL                   = 10200;// 网络通用错误
    /**
     * The network codes run without gaps from 10200 to 10225. A range test of 10200 <= code <=
     * 10299 covers every constant in this group and nothing from the neighbouring groups.
     */
    public static final int	MSP_ERROR_NET_OPENSOCK                  = 10201;// 打开SOCK错误
    public static final int	MSP_ERROR_NET_CONNECTSOCK               = 10202;// 连接SOCK错误
    public static final int	MSP_ERROR_NET_ACCEPTSOCK                = 10203;// 接受SOCK连接错误
    public static final int	MSP_ERROR_NET_SENDSOCK                  = 10204;// 发送SOCK错误
    public static final int	MSP_ERROR_NET_RECVSOCK                  = 10205;// 接收SOCK错误
    public static final int	MSP_ERROR_NET_INVALIDSOCK               = 10206;// 无效的SOCK
    public static final int	MSP_ERROR_NET_BADADDRESS                = 10207;// 错误的地址
    public static final int	MSP_ERROR_NET_BINDSEQUENCE              = 10208;// 绑定时序错误
    public static final int	MSP_ERROR_NET_NOTOPENSOCK               = 10209;// SOCK未打开
    public static final int	MSP_ERROR_NET_NOTBIND                   = 10210;// SOCK未绑定
    public static final int	MSP_ERROR_NET_NOTLISTEN                 = 10211;// SOCK未监听
    public static final int	MSP_ERROR_NET_CONNECTCLOSE              = 10212;// 连接中断
    public static final int	MSP_ERROR_NET_NOTDGRAMSOCK              = 10213;// 非DATAGRAM类型的SOCK
    public static final int	MSP_ERROR_NET_DNS                       = 10214;// DNS解析错
    public static final int	MSP_ERROR_NET_INIT                      = 10215;// 网络初始化失败
    public static final int	MSP_ERROR_NFL_INNER_ERROR               = 10216;// 网络防火墙模块内部错
    public static final int	MSP_ERROR_MSS_TIME_OUT                  = 10217;// MSS链接超时
    /**
     * This constant's prefix is MSP_ERROT_, so a text filter on the MSP_ERROR_ prefix leaves it
     * out, even though its value 10218 lies inside the network range.
     */
    public static final int	MSP_ERROT_CLIENT_TIME_OUT               = 10218;// 客户端链接超时
    public static final int	MSP_ERROR_CLIENT_CLOSE                  = 10219;// 客户端关闭了链接
    public static final int	MSP_ERROR_CLIENT_AREA_CHANGE            = 10220;// 客户端地址区域变化
    public static final int MSP_ERROR_NET_SSL_HANDSHAKE             = 10221;// 网络SSL握手失败
    public static final int MSP_ERROR_NET_INVALID_ROOT_CERT         = 10222;// 无效的根证书
    public static final int MSP_ERROR_NET_INVALID_CLIENT_CERT       = 10223;// 无效的客户端证书
    public static final int MSP_ERROR_NET_INVALID_SERVER_CERT       = 10224;// 无效的服务器端证书
    public static final int MSP_ERROR_NET_INVALID_KEY               = 10225;// 无效的密钥


    // 消息处理相关错误，错误码段 10300-10399
    public static final int	MSP_ERROR_MSG_GENERAL                   = 10300;// 消息通用错误
    /**
     * The message codes fill 10300 to 10325 one after another, which makes 26 constants. Any value
     * from 10326 to 10399 has no name.
     */
    public static final int	MSP_ERROR_MSG_PARSE_ERROR               = 10301;// 解析错误
    public static final int	MSP_ERROR_MSG_BUILD_ERROR               = 10302;// 创建错误
    public static final int	MSP_ERROR_MSG_PARAM_ERROR               = 10303;// 参数错误
    public static final int	MSP_ERROR_MSG_CONTENT_EMPTY             = 10304;// 消息内容为空
    public static final int	MSP_ERROR_MSG_INVALID_CONTENT_TYPE      = 10305;// 消息内容类型无效
    public static final int	MSP_ERROR_MSG_INVALID_CONTENT_LENGTH    = 10306;// 消息内容长度无效
    public static final int	MSP_ERROR_MSG_INVALID_CONTENT_ENCODE    = 10307;// 消息内容编码类型无效
    public static final int	MSP_ERROR_MSG_INVALID_KEY               = 10308;// 消息中key值无效
    public static final int	MSP_ERROR_MSG_KEY_EMPTY                 = 10309;// 消息中key值为空
    public static final int	MSP_ERROR_MSG_SESSION_ID_EMPTY          = 10310;// 消息中SESSION ID为空
    public static final int	MSP_ERROR_MSG_LOGIN_ID_EMPTY            = 10311;// 消息中LOGIN ID为空
    public static final int	MSP_ERROR_MSG_SYNC_ID_EMPTY             = 10312;// 消息中SYNC ID为空
    public static final int	MSP_ERROR_MSG_APP_ID_EMPTY              = 10313;// 消息中APP ID为空
    public static final int	MSP_ERROR_MSG_EXTERN_ID_EMPTY           = 10314;// 消息中EXTERN ID为空
    public static final int	MSP_ERROR_MSG_INVALID_CMD               = 10315;// 无效的CMD
    public static final int	MSP_ERROR_MSG_INVALID_SUBJECT           = 10316;// 无效的SUBJECT
    public static final int	MSP_ERROR_MSG_INVALID_VERSION           = 10317;// 无效的VERSION
    public static final int	MSP_ERROR_MSG_NO_CMD                    = 10318;// CMD为空
    public static final int	MSP_ERROR_MSG_NO_SUBJECT                = 10319;// SUBJECT为空
    public static final int	MSP_ERROR_MSG_NO_VERSION                = 10320;// VERSION为空
    public static final int	MSP_ERROR_MSG_MSSP_EMPTY                = 10321;// MSSP为空
    public static final int	MSP_ERROR_MSG_NEW_RESPONSE              = 10322;// 创建RESPONSE错误
    public static final int	MSP_ERROR_MSG_NEW_CONTENT               = 10323;// 创建CONTENT错误
    public static final int	MSP_ERROR_MSG_INVALID_SESSION_ID        = 10324;// 会话ID无效
    public static final int	MSP_ERROR_MSG_INVALID_CONTENT           = 10325;// 无效的消息内容


    // 数据相关错误，错误码段 10400-10499
    public static final int MSP_ERROR_DB_GENERAL                    = 10400;// 数据库操作错误
    /**
     * The database codes occupy 10400 to 10408, nine values with no gaps. The rest of the
     * 10400–10499 range is unnamed.
     */
    public static final int MSP_ERROR_DB_EXCEPTION                  = 10401;// 数据库连接发生异常
    public static final int MSP_ERROR_DB_NO_RESULT                  = 10402;// 没有结果
    public static final int MSP_ERROR_DB_INVALID_USER               = 10403;// 无效的数据库用户
    public static final int MSP_ERROR_DB_INVALID_PWD                = 10404;// 无效的数据库用户密码
    public static final int MSP_ERROR_DB_CONNECT                    = 10405;// 数据库无法连接
    public static final int MSP_ERROR_DB_INVALID_SQL                = 10406;// 无效的SQL语句
    public static final int MSP_ERROR_DB_INVALID_APPID              = 10407;// 无效的AppID
    public static final int MSP_ERROR_DB_NO_UID                     = 10408;// AppID不存在对应的UID

    // 资源相关错误，错误码段 10500-10599
    public static final int	MSP_ERROR_RES_GENERAL                   = 10500;// 资源通用错误
    /**
     * The resource codes run consecutively from 10500 to 10511, twelve values.
     */
    public static final int	MSP_ERROR_RES_LOAD                      = 10501;// 加载资源错误
    public static final int	MSP_ERROR_RES_FREE                      = 10502;// 释放资源错误
    public static final int	MSP_ERROR_RES_MISSING                   = 10503;// 漏掉资源
    public static final int	MSP_ERROR_RES_INVALID_NAME              = 10504;// 无效的资源名
    public static final int	MSP_ERROR_RES_INVALID_ID                = 10505;// 无效的资源ID
    public static final int	MSP_ERROR_RES_INVALID_IMG               = 10506;// 无效的资源映象
    public static final int	MSP_ERROR_RES_WRITE                     = 10507;// 写资源错误
    public static final int	MSP_ERROR_RES_LEAK                      = 10508;// 漏资源
    public static final int	MSP_ERROR_RES_HEAD                      = 10509;// 没有头或无效的头
    public static final int	MSP_ERROR_RES_DATA                      = 10510;// 没有资源数据或为无效的
    public static final int	MSP_ERROR_RES_SKIP                      = 10511;// 跳过

    // TTS相关错误，错误码段 10600-10699
    public static final int	MSP_ERROR_TTS_GENERAL                   = 10600;// TTS通用错误
    /**
     * The class has two separate TTS ranges: 10600–10603 here and 24000–24009 further down, plus
     * the AISOUND codes from 24100. Classifying a code as TTS-related by one range alone misses
     * the others.
     */
    public static final int	MSP_ERROR_TTS_TEXTEND                   = 10601;// 已到文本结尾
    public static final int	MSP_ERROR_TTS_TEXT_EMPTY                = 10602;// 文本串为空
    public static final int	MSP_ERROR_TTS_LTTS_ERROR                = 10603;// 合成失败

    // 识别相关错误，错误码段 10700-10799
    public static final int	MSP_ERROR_REC_GENERAL                   = 10700;// 语音识别的基础错误码
    /**
     * The recognition group runs consecutively from 10700 to 10710, eleven values. The ASR codes
     * from 23000 and the AITALK codes from 23100 form other, unrelated ranges.
     */
    public static final int	MSP_ERROR_REC_INACTIVE                  = 10701;// 识别未激活
    public static final int	MSP_ERROR_REC_GRAMMAR_ERROR             = 10702;
    public static final int	MSP_ERROR_REC_NO_ACTIVE_GRAMMARS        = 10703;
    public static final int	MSP_ERROR_REC_DUPLICATE_GRAMMAR         = 10704;
    public static final int	MSP_ERROR_REC_INVALID_MEDIA_TYPE        = 10705;
    public static final int	MSP_ERROR_REC_INVALID_LANGUAGE          = 10706;
    public static final int	MSP_ERROR_REC_URI_NOT_FOUND             = 10707;
    public static final int	MSP_ERROR_REC_URI_TIMEOUT               = 10708;
    public static final int	MSP_ERROR_REC_URI_FETCH_ERROR           = 10709;
    public static final int MSP_ERROR_REC_PROC_MOD                  = 10710;

    // 端点检测相关错误，错误码段 10800-10899
    public static final int	MSP_ERROR_EP_GENERAL                    = 10800;// EP通用错误
    /**
     * The endpoint-detection codes are 10800 to 10803, four consecutive values.
     */
    public static final int	MSP_ERROR_EP_NO_SESSION_NAME            = 10801;// 没有SN号
    public static final int	MSP_ERROR_EP_INACTIVE                   = 10802;// EP未激活
    public static final int	MSP_ERROR_EP_INITIALIZED                = 10803;// EP已初始化

    // TUV相关错误，错误码段 10900-10999
    public static final int	MSP_ERROR_TUV_GENERAL                   = 10900;// TUV通用错误
    /**
     * The TUV codes are 10900 to 10905, consecutive. They are the last group inside the 10000s.
     */
    public static final int	MSP_ERROR_TUV_GETHIDPARAM               = 10901;// 获取身份认证隐私参数
    public static final int	MSP_ERROR_TUV_TOKEN                     = 10902;// 请求Token失败
    public static final int	MSP_ERROR_TUV_CFGFILE                   = 10903;// 接收配置文件失败
    public static final int	MSP_ERROR_TUV_RECV_CONTENT              = 10904;// 接收到的内容无效或内容为空
    public static final int	MSP_ERROR_TUV_VERFAIL                   = 10905;// 认证流程失败

    // 登录相关错误，错误码段 11000-11099
    public static final int	MSP_ERROR_LOGIN_SUCCESS                 = 11000;// 登录成功
    public static final int	MSP_ERROR_LOGIN_NO_LICENSE              = 11001;// 无授权
    public static final int	MSP_ERROR_LOGIN_SESSIONID_INVALID       = 11002;// 无效的sessionid
    public static final int	MSP_ERROR_LOGIN_SESSIONID_ERROR         = 11003;// sessionid错误
    public static final int	MSP_ERROR_LOGIN_UNLOGIN                 = 11004;// 未登录
    public static final int	MSP_ERROR_LOGIN_INVALID_USER            = 11005;// 无效的用户名
    public static final int	MSP_ERROR_LOGIN_INVALID_PWD             = 11006;// 无效的密码
    /**
     * The login group runs 11000 to 11006 and then jumps to 11099, so 11007 to 11098 are unnamed.
     * Its first value, MSP_ERROR_LOGIN_SUCCESS, is named as a success but is 11000, not SUCCESS
     * (0). A caller that treats every non-zero value as a failure will classify it as one.
     */
    public static final int	MSP_ERROR_LOGIN_SYSTEM_ERROR            = 11099;// 系统错误

    // HCR相关错误，错误码段 11100-11199
    public static final int MSP_ERROR_HCR_GENERAL                   = 11100;// HCR通用错误
    /**
     * The HCR codes run without gaps from 11100 to 11110, eleven values. Those from 11106 on are
     * identified only by their names.
     */
    public static final int MSP_ERROR_HCR_RESOURCE_NOT_EXIST        = 11101;// 资源文件不存在
    public static final int MSP_ERROR_HCR_CREATE                    = 11102;// 创建HCR失败
    public static final int MSP_ERROR_HCR_DESTROY                   = 11103;// 销毁HCR失败
    public static final int MSP_ERROR_HCR_START                     = 11104;// 开始识别失败
    public static final int MSP_ERROR_HCR_APPEND_STROKES            = 11105;// 上传笔迹失败
    public static final int MSP_ERROR_HCR_INIT                      = 11106;
    public static final int MSP_ERROR_HCR_POINT_DECODE              = 11107;
    public static final int MSP_ERROR_HCR_DISPATCH                  = 11108;
    public static final int MSP_ERROR_HCR_GETRESULT                 = 11109;
    public static final int MSP_ERROR_HCR_RESOURCE                  = 11110;

    // 本地鉴权相关错误，错误码段 11200－11299
    public static final int MSP_ERROR_AUTH_NO_LICENSE               = 11200;// 无有效授权
    /**
     * The local authorisation codes run consecutively from 11200 to 11212. The next named value in
     * this range, 11216, is declared after the end marker below.
     */
    public static final int MSP_ERROR_AUTH_NO_ENOUGH_LICENSE        = 11201;// 授权点数不足
    public static final int MSP_ERROR_AUTH_INVALID_LICENSE          = 11202;// 错误的授权文件
    public static final int MSP_ERROR_AUTH_LICENSE_EXPIRED          = 11203;// 过期的授权文件
    public static final int MSP_ERROR_AUTH_NEED_MORE_DATA           = 11204;// 需要更多数据
    public static final int MSP_ERROR_AUTH_LICENSE_TO_BE_EXPIRED    = 11205;// 授权即将过期
    public static final int MSP_ERROR_AUTH_INVALID_MACHINE_ID       = 11206;// 错误的机器码
    public static final int MSP_ERROR_AUTH_LOCAL_ASR_FORBIDDEN      = 11207;// 离线语音识别获取授权失败
    public static final int MSP_ERROR_AUTH_LOCAL_TTS_FORBIDDEN      = 11208;// 离线语音合成获取授权失败
    public static final int MSP_ERROR_AUTH_LOCAL_IVW_FORBIDDEN      = 11209;// 离线唤醒获取授权失败
    public static final int MSP_ERROR_AUTH_APPID_NOT_MATCH          = 11210;// 无效的AppID
    public static final int MSP_ERROR_AUTH_UID_NOT_MATCH            = 11211;// 无效的UID
    public static final int MSP_ERROR_AUTH_TRIAL_EXPIRED            = 11212;// 过期的试用授权文件
    /**
     * This value is a bound, not an error raised on its own. Every local authorisation code here,
     * including 11216, lies below it, so a test of 11200 <= code <= MSP_ERROR_AUTH_ERROR_END
     * accepts all of them as well as the marker itself.
     */
    public static final int MSP_ERROR_AUTH_ERROR_END                = 11250;// 本地鉴权错误截止值
    /**
     * Although it is declared after the end marker, its value 11216 still falls inside
     * 11200–11250. 11213 to 11215 have no names.
     */
    public static final int MSP_ERROR_AIUI_NO_ENOUGH_LICENSE        = 11216;// aiui授权点数不足

    //远程授权
    public static final int MSP_ERROR_AUTH_DVC_NO_LICENSE           = 11300;// 无有效授权
    /**
     * Each of the first six remote codes is its local counterpart plus 100. For example,
     * MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED is 11303 = 11203 + 100. The pattern stops there: 11306
     * pairs by value with MSP_ERROR_AUTH_INVALID_MACHINE_ID, whose name describes a different
     * condition.
     */
    public static final int MSP_ERROR_AUTH_DVC_NO_ENOUGH_LICENSE    = 11301;// 授权点数不足
    public static final int MSP_ERROR_AUTH_DVC_INVALID_LICENSE      = 11302;// 错误的授权文件
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_EXPIRED      = 11303;// 过期的授权文件
    public static final int MSP_ERROR_AUTH_DVC_NEED_MORE_DATA       = 11304;// 需要更多数据
    public static final int MSP_ERROR_AUTH_DVC_LICENSE_TO_BE_EXPIRED= 11305;// 授权即将过期
    public static final int MSP_ERROR_AUTH_DVC_EXCEED_LICENSE       = 11306;// 超出授权

    //朗读评测错误，错误码段 11401－11499
    public static final int MSP_ERROR_ASE_EXCEP_SILENCE             = 11401;// 空白音频
    /**
     * The assessment codes start at 11401, as their heading says, so 11400 is unnamed. They then
     * run consecutively to 11408.
     */
    public static final int MSP_ERROR_ASE_EXCEP_SNRATIO             = 11402;// 信噪比低
    public static final int MSP_ERROR_ASE_EXCEP_PAPERDATA           = 11403;// 试卷数据错误
    public static final int MSP_ERROR_ASE_EXCEP_PAPERCONTENTS       = 11404;// 篇章误读
    public static final int MSP_ERROR_ASE_EXCEP_NOTMONO             = 11405;// 多声道
    public static final int MSP_ERROR_ASE_EXCEP_OTHERS              = 11406;// 其他评测前端检测错误
    public static final int MSP_ERROR_ASE_EXCEP_PAPERFMT            = 11407;// 评测文本串格式错误
    public static final int MSP_ERROR_ASE_EXCEP_ULISTWORD           = 11408;// 出现非法词

    // IVW唤醒错误，错误码段 11500-11599
    public static final int MSP_ERROR_IVW_MODEL_TRAINING            = 11501;// 唤醒引擎模型正在训练
    /**
     * These three wake-up codes, 11501 to 11503, are separate from the IVW engine codes in the
     * 25000s and the local ERROR_IVW_INTERRUPT at 22004. Matching wake-up failures means checking
     * all three places.
     */
    public static final int MSP_ERROR_IVW_MODEL_NO_FOUND            = 11502;// 唤醒模型不存在
    public static final int MSP_ERROR_IVW_BUSY                      = 11503;// 唤醒引擎正忙

    /**声纹识别(包含声纹注册和声纹验证)错误码段 11600-11699*/
    public static final int MSP_ERROR_IVP_GENERAL                   = 11600;// 声纹注册/验证失败
    public static final int	MSP_ERROR_IVP_EXTRA_RGN_SOPPORT         = 11601;// 额外背景注册不再支持
    public static final int	MSP_ERROR_IVP_TRUNCATED                 = 11602;// 音频过短
    public static final int	MSP_ERROR_IVP_MUCH_NOISE                = 11603;// 噪音太大
    public static final int	MSP_ERROR_IVP_TOO_LOW                   = 11604;// 音量偏低
    public static final int	MSP_ERROR_IVP_ZERO_AUDIO                = 11605;// 空音频
    public static final int MSP_ERROR_IVP_UTTER_TOO_SHORT           = 11606;// 音频时间太短
    public static final int MSP_ERROR_IVP_TEXT_NOT_MATCH            = 11607;// 验证音频与文本不匹配
    public static final int MSP_ERROR_IVP_NO_ENOUGH_AUDIO           = 11608;// 音频时间不够长
    /**
     * The voiceprint codes run 11600 to 11608 and then jump to this 11610, leaving 11609 unnamed.
     * The constant after this group, MSP_MODEL_NEED_UPDATE, is 10031, which lies below the 10100
     * start of the base MSP codes and outside every range named in the headings.
     */
    public static final int MSP_ERROR_IVP_MODEL_NOT_FOUND_IN_HBASE  = 11610;// 在hbase中找不到需要的模型

    //模型需要更新，请重新注册
    public static final int MSP_MODEL_NEED_UPDATE					= 10031;

    //人脸识别
    public static final int	MSP_ERROR_IFR_NOT_FACE_IMAGE            = 11700;
    /**
     * The face codes 11700 to 11708 and 11712 share the 11700s with the multimodal codes 11709 to
     * 11711, which sit numerically between them. A range test meant for face errors alone has to
     * exclude those three values.
     */
    public static final int MSP_ERROR_FACE_IMAGE_FULL_LEFT          = 11701;
    public static final int MSP_ERROR_FACE_IMAGE_FULL_RIGHT         = 11702;
    public static final int MSP_ERROR_IMAGE_CLOCKWISE_WHIRL         = 11703;
    public static final int MSP_ERROR_IMAGE_COUNTET_CLOCKWISE_WHIRL = 11704;
    public static final int MSP_ERROR_VALID_IMAGE_SIZE              = 11705;
    public static final int MSP_ERROR_ILLUMINATION                  = 11706;
    public static final int MSP_ERROR_FACE_OCCULTATION              = 11707;
    public static final int MSP_ERROR_FACE_INVALID_MODEL            = 11708;
    /**
     * At 11712 this comes after the fusion codes in numeric order, even though it is declared
     * before them.
     */
    public static final int MSP_ERROR_FACE_MODEL_NOT_FOUND_IN_HBASE = 11712;

    //多模验证
    public static final int MSP_ERROR_FUSION_INVALID_INPUT_TYPE     = 11709;
    /**
     * With MSP_ERROR_FUSION_INVALID_INPUT_TYPE just above at 11709, the fusion group is 11709 to
     * 11711, slotted between face codes 11708 and 11712.
     */
    public static final int	MSP_ERROR_FUSION_NO_ENOUGH_DATA         = 11710;
    public static final int	MSP_ERROR_FUSION_ENOUGH_DATA            = 11711;

    /*声音搜索错误码段10141~10199*/
    /**分组不存在*/
    public static final int MSP_ERROR_NO_GROUP                      = 10143;
    /**
     * These three and MSP_ERROR_NO_GROUP cover 10141 to 10144, which lies inside the 10100–10999
     * span of the base MSP segment. A range test on that span also counts these voice-search
     * codes, and in the listed order the value 10143 comes before 10141.
     */
    public static final int MSP_ERROR_GROUP_EMPTY                   = 10141;
    public static final int MSP_ERROR_NO_USER                       = 10142;
    public static final int MSP_ERROR_OVERFLOW_IN_GROUP             = 10144;

    /**http发起错误，错误码段12000-12999*/
    public static final int MSP_ERROR_HTTP_BASE                     = 12000;

    /**isv事件错误，错误码13000-13999*/
    public static final int MSP_ERROR_ISV_NO_USER                   = 13000;

    /**lua子会话任务执行错误 错误码14000-14999*/
    public static final int MSP_ERROR_LUA_BASE                      = 14000;
    /**
     * MSP_ERROR_HTTP_BASE (12000) and MSP_ERROR_ISV_NO_USER (13000) are each the only named value
     * in their thousand-wide ranges. The Lua codes here fill 14000 to 14006 without gaps.
     */
    public static final int MSP_ERROR_LUA_YIELD                     = 14001;
    public static final int MSP_ERROR_LUA_ERRRUN                    = 14002;
    public static final int MSP_ERROR_LUA_ERRSYNTAX                 = 14003;
    public static final int MSP_ERROR_LUA_ERRMEM                    = 14004;
    public static final int MSP_ERROR_LUA_ERRERR                    = 14005;
    public static final int MSP_ERROR_LUA_INVALID_PARAM             = 14006;

    /**MMP模块 错误码15000-15999*/
    public static final int MSP_ERROR_MMP_BASE                      = 15000;
    /**
     * The MMP group opens with 15000 to 15004. 15005 is skipped before the mail codes start.
     */
    public static final int MSP_ERROR_MMP_MYSQL_INITFAIL            = 15001;
    public static final int MSP_ERROR_MMP_REDIS_INITFAIL            = 15002;
    public static final int MSP_ERROR_MMP_NETDSS_INITFAIL           = 15003;
    public static final int MSP_ERROR_MMP_TAIR_INITFAIL             = 15004;

    /**
     * From here the MMP codes run without a break from 15006 to 15029 across the blank-line groups
     * below. 15005 is the only value skipped in the whole 15000–15029 stretch.
     */
    public static final int MSP_ERROR_MMP_MAIL_SESSION_FAIL         = 15006;
    public static final int MSP_ERROR_MMP_MAIL_LOGON_FAIL           = 15007;
    public static final int MSP_ERROR_MMP_MAIL_USER_ILLEGAL         = 15008;
    public static final int MSP_ERROR_MMP_MAIL_PWD_ERR              = 15009;
    public static final int MSP_ERROR_MMP_MAIL_SOCKET_ERR           = 15010;
    public static final int MSP_ERROR_MMP_MAIL_INIT_FAIL            = 15011;

    public static final int MSP_ERROR_MMP_STORE_MNR_NO_INIT         = 15012;
    public static final int MSP_ERROR_MMP_STORE_MNR_POOL_FULL       = 15013;

    public static final int MSP_ERROR_MMP_STRATGY_PARAM_ILLEGAL     = 15014;
    public static final int MSP_ERROR_MMP_STRATGY_PARAM_TOOLOOG     = 15015;
    public static final int MSP_ERROR_MMP_PARAM_NULL                = 15016;
    public static final int MSP_ERROR_MMP_ERR_MORE_TOTAL            = 15017;
    public static final int MSP_ERROR_MMP_PROC_THRESHOLD            = 15018;
    public static final int MSP_ERROR_MMP_SERVER_THRESHOLD          = 15019;

    public static final int MSP_ERROR_MMP_PYTHON_NO_EXIST            = 15020;
    public static final int MSP_ERROR_MMP_PYTHON_IMPORT_FAILED       = 15021;
    public static final int MSP_ERROR_MMP_PYTHON_BAD_FUNC            = 15022;

    public static final int MSP_ERROR_MMP_DB_DATA_ILLEGAL            = 15023;
    public static final int MSP_ERROR_MMP_REDIS_NOT_CONN             = 15024;

    public static final int MSP_ERROR_MMP_PMA_NOT_FOUND_STRATEGY     = 15025;
    public static final int MSP_ERROR_MMP_TAIR_CONNECT               = 15026;
    public static final int MSP_ERROR_MMP_PMC_SERVINFO_INVALID       = 15027;

    public static final int MSP_ERROR_MMP_ALARM_GROUP_NULL           = 15028;
    public static final int MSP_ERROR_MMP_ALARM_CONTXT_NULL          = 15029;
    /**动态模块加载错误码 错误码16000-16999*/
    public static final int MSP_ERROR_LMOD_BASE                     = 16000;
    /**
     * The module-loading codes fill 16000 to 16006 consecutively. After them, MSP_ERROR_BIZ_BASE
     * (17000) and MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE (18000) are each alone in their thousand-wide
     * ranges.
     */
    public static final int MSP_ERROR_LMOD_NOT_FOUND                = 16001;
    public static final int MSP_ERROR_LMOD_UNEXPECTED_BIN           = 16002;
    public static final int MSP_ERROR_LMOD_LOADCODE                 = 16003;
    public static final int MSP_ERROR_LMOD_PRECALL                  = 16004;
    public static final int MSP_ERROR_LMOD_RUNTIME_EXCEPTION        = 16005;
    public static final int MSP_ERROR_LMOD_ALREADY_LOADED	        = 16006;

    /**开放合作整体sdk 错误码17000-17999*/
    public static final int MSP_ERROR_BIZ_BASE                      = 17000;

    /**nginx日志模块中日志长度判断错误码 错误码18000-18999 */
    public static final int MSP_ERROR_NGX_LOG_MORE_TOTEL_SIZE       = 18000;

    /** 通用错误 */
    public static final int ERROR_NO_NETWORK                        = 20001;
    /**
     * The generic codes begin a new numbering at 20001, which is 1 above a round 20000. 20000
     * itself has no name, and the run continues consecutively to 20018.
     */
    public static final int ERROR_NETWORK_TIMEOUT                   = 20002;
    public static final int ERROR_NET_EXCEPTION                     = 20003;
    public static final int ERROR_INVALID_RESULT                    = 20004;
    public static final int ERROR_NO_MATCH                          = 20005;
    public static final int ERROR_AUDIO_RECORD                      = 20006;
    public static final int ERROR_NO_SPEECH                         = 20007;
    public static final int ERROR_SPEECH_TIMEOUT                    = 20008;
    public static final int ERROR_EMPTY_UTTERANCE                   = 20009;
    public static final int ERROR_FILE_ACCESS                       = 20010;
    public static final int ERROR_PLAY_MEDIA                        = 20011;
    public static final int ERROR_INVALID_PARAM                     = 20012;
    public static final int ERROR_TEXT_OVERFLOW                     = 20013;
    public static final int ERROR_INVALID_DATA                      = 20014;
    public static final int ERROR_LOGIN                             = 20015;
    public static final int ERROR_PERMISSION_DENIED                 = 20016;
    public static final int ERROR_INTERRUPT                         = 20017;
    public static final int ERROR_VERSION_LOWER                     = 20018;
    /**
     * 20019 has no name. This value, 20020, and ERROR_UNSATISFIED_LINK at 20021 continue the run
     * after that gap.
     */
    public static final int ERROR_SYSTEM_PREINSTALL                 = 20020;
    //本地so库链接失败
    public static final int ERROR_UNSATISFIED_LINK                  = 20021;


    /**
     * ERROR_UNKNOWN takes the top of the 20000–20999 block, away from the other generic codes, so
     * 20022 to 20998 are all unnamed.
     */
    public static final int ERROR_UNKNOWN                           = 20999;

    /** 组件错误 */
    public static final int ERROR_COMPONENT_NOT_INSTALLED           = 21001;
    /**
     * The component codes begin at 21001 and run to 21005, after which the numbering breaks.
     */
    public static final int ERROR_ENGINE_NOT_SUPPORTED              = 21002;
    public static final int ERROR_ENGINE_INIT_FAIL                  = 21003;
    public static final int ERROR_ENGINE_CALL_FAIL                  = 21004;
    public static final int ERROR_ENGINE_BUSY                       = 21005;

    /**
     * The component group jumps from 21005 to 21020, leaving 21006 to 21019 unnamed, and ends at
     * 21022.
     */
    public static final int ERROR_SERVICE_BINDER_DIED               = 21020;
    public static final int ERROR_IO_EXCEPTION                      = 21021;
    public static final int ERROR_NOT_WORKING                       = 21022;


    /** 本地识别错误 */
    public static final int ERROR_LOCAL_NO_INIT                     = 22001;
    /**
     * The local recognition codes are 22001 to 22004, consecutive. The IVW name at 22004 is
     * separate from the IVW codes at 11501 and in the 25000s.
     */
    public static final int ERROR_LOCAL_RESOURCE                    = 22002;
    public static final int ERROR_LOCAL_ENGINE                      = 22003;
    public static final int ERROR_IVW_INTERRUPT                     = 22004;

    /** ASR错误 */
    public static final int ERROR_ASR_CLIENT                        = 23000;
    /**
     * The ASR codes run without gaps from 23000 to 23011, twelve values, with ERROR_ASR_CLIENT at
     * the base 23000.
     */
    public static final int ERROR_ASR_INVALID_PARA                  = 23001;
    public static final int ERROR_ASR_INVALID_PARA_VALUE            = 23002;
    public static final int ERROR_ASR_OUT_OF_MEMORY                 = 23003;
    public static final int ERROR_ASR_CREATE_HANDLE_FAILED          = 23004;
    public static final int ERROR_ASR_ENGINE_INIT_FAILED            = 23005;
    public static final int ERROR_ASR_ENGINE_STARTED                = 23006;
    public static final int ERROR_ASR_ENGINE_UNINIT                 = 23007;
    public static final int ERROR_ASR_SPEECH_TIMEOUT                = 23008;
    public static final int ERROR_ASR_NO_RECOGNIZED_RESULT          = 23009;
    public static final int ERROR_ASR_INVALID_HANDLE                = 23010;
    public static final int ERROR_ASR_FILE_ACCESS                   = 23011;

    /** AITALK错误 */
    public static final int ERROR_AITALK_FALSE                      = 23100;
    /**
     * The AITALK codes run without a gap from 23100 to 23135, which makes 36 constants. The only
     * other AITALK value sits well above them.
     */
    public static final int ERROR_AITALK_PERMISSION_DENIED          = 23101;
    public static final int ERROR_AITALK_INVALID_PARA               = 23102;
    public static final int ERROR_AITALK_BUFFER_OVERFLOW            = 23103;
    public static final int ERROR_AITALK_FAILED                     = 23104;
    public static final int ERROR_AITALK_NOT_SUPPORTED              = 23105;
    public static final int ERROR_AITALK_OUT_OF_MEMORY              = 23106;
    public static final int ERROR_AITALK_INVALID_RESOURCE           = 23107;
    public static final int ERROR_AITALK_NOT_FOUND                  = 23108;
    public static final int ERROR_AITALK_INVALID_GRAMMAR            = 23109;
    public static final int ERROR_AITALK_INVALID_CALL               = 23110;
    public static final int ERROR_AITALK_SYNTAX_ERROR               = 23111;
    public static final int ERROR_AITALK_RESET                      = 23112;
    public static final int ERROR_AITALK_ENDED                      = 23113;
    public static final int ERROR_AITALK_IDLE                       = 23114;
    public static final int ERROR_AITALK_CANNOT_SAVE_FILE           = 23115;
    public static final int ERROR_AITALK_INVALID_GRAMMAR_NAME       = 23116;
    public static final int ERROR_AITALK_BUFFER_EMPTY               = 23117;
    public static final int ERROR_AITALK_GET_RESULT                 = 23118;
    public static final int ERROR_AITALK_REACT_OUT_TIME             = 23119;
    public static final int ERROR_AITALK_SPEECH_OUT_TIME            = 23120;
    public static final int ERROR_AITALK_AUDIO_CUT                  = 23121;
    public static final int ERROR_AITALK_AUDIO_LOWER                = 23122;
    public static final int ERROR_AITALK_INSUFFICIENT_PERMISSIONS   = 23123;
    public static final int ERROR_AITALK_RESULT_ERROR               = 23124;
    public static final int ERROR_AITALK_SHORT_PAUSE                = 23125;
    public static final int ERROR_AITALK_BUSY                       = 23126;
    public static final int ERROR_AITALK_GRM_NOT_UPDATE             = 23127;
    public static final int ERROR_AITALK_STARTED                    = 23128;
    public static final int ERROR_AITALK_STOPPED                    = 23129;
    public static final int ERROR_AITALK_ALREADY_STARTED            = 23130;
    public static final int ERROR_AITALK_ALREADY_STOPPED            = 23131;
    public static final int ERROR_AITALK_TOO_MANY_COMMAND           = 23132;
    public static final int ERROR_AITALK_WAIT                       = 23133;
    public static final int ERROR_AITALK_MAE_RIGHT                  = 23134;
    public static final int ERROR_AITALK_MAE_WRONG                  = 23135;

    /**
     * ERROR_AITALK_GRM_ERR stands alone at 23300, which is 165 above the last consecutive AITALK
     * code, 23135. 23136 to 23299 are unnamed.
     */
    public static final int ERROR_AITALK_GRM_ERR                    = 23300; 

    /** TTS错误*/
    public static final int ERROR_TTS_INVALID_PARA                  = 24000;
    /**
     * The TTS engine codes fill 24000 to 24009, ten values, ending 91 below ERROR_AISOUND_BASE.
     */
    public static final int ERROR_TTS_INVALID_PARA_VALUE            = 24001;
    public static final int ERROR_TTS_OUT_OF_MEMORY                 = 24002;
    public static final int ERROR_TTS_INVALID_HANDLE                = 24003;
    public static final int ERROR_TTS_CREATE_HANDLE_FAILED          = 24004;
    public static final int ERROR_TTS_INVALID_RESOURCE              = 24005;
    public static final int ERROR_TTS_INVALID_VOICE_NAME            = 24006;
    public static final int ERROR_TTS_ENGINE_UNINIT                 = 24007;
    public static final int ERROR_TTS_ENGINE_INIT_FAILED            = 24008;
    public static final int ERROR_TTS_ENGINE_BUSY                   = 24009;

    /** AISOUND错误*/
    public static final int ERROR_AISOUND_BASE                      = 24100;
    /**
     * Each AISOUND code is ERROR_AISOUND_BASE plus a fixed offset; for example,
     * ERROR_AISOUND_INVALID_CSSML is 24100 + 14 = 24114. This constant uses offset 0, so it equals
     * the base, and because the two names share 24100 they cannot both appear as case labels in
     * one switch.
     */
    public static final int ERROR_AISOUND_UNIMPEMENTED              = ERROR_AISOUND_BASE;
    /**
     * The base is a constant expression, so these sums are worked out at compile time and inlined.
     * Changing ERROR_AISOUND_BASE shifts all fifteen derived values together, and the offsets 0 to
     * 14 keep them consecutive from the base.
     */
    public static final int ERROR_AISOUND_UNSUPPORTED               = ERROR_AISOUND_BASE + 1;
    public static final int ERROR_AISOUND_INVALID_HANDLE            = ERROR_AISOUND_BASE + 2;
    public static final int ERROR_AISOUND_INVALID_PARA              = ERROR_AISOUND_BASE + 3;
    public static final int ERROR_AISOUND_INSUFFICIENT_HEAP         = ERROR_AISOUND_BASE + 4;
    public static final int ERROR_AISOUND_STATE_REFUSE              = ERROR_AISOUND_BASE + 5;
    public static final int ERROR_AISOUND_INVALID_PARA_ID           = ERROR_AISOUND_BASE + 6;
    public static final int ERROR_AISOUND_INVALID_PARA_VALUE        = ERROR_AISOUND_BASE + 7;
    public static final int ERROR_AISOUND_RESOURCE                  = ERROR_AISOUND_BASE + 8;
    public static final int ERROR_AISOUND_RESOURCE_READ             = ERROR_AISOUND_BASE + 9;
    public static final int ERROR_AISOUND_LBENDIAN                  = ERROR_AISOUND_BASE + 10;
    public static final int ERROR_AISOUND_HEADFILE                  = ERROR_AISOUND_BASE + 11;
    public static final int ERROR_AISOUND_BUFFER_OVERFLOW           = ERROR_AISOUND_BASE + 12;
    public static final int ERROR_AISOUND_INVALID_ISAMPA            = ERROR_AISOUND_BASE + 13;
    public static final int ERROR_AISOUND_INVALID_CSSML             = ERROR_AISOUND_BASE + 14;
    
    /**IVW错误*/
    public static final int ERROR_IVW_ENGINE_UNINI                  = 25000;
    /**
     * The IVW engine codes start at 25000 and run to 25002 before the numbering breaks.
     */
    public static final int ERROR_IVW_RESVER_NOMATCH                = 25001;
    /**
     * This is the only constant in the group with the SPEECH_ prefix, so a name filter on
     * ERROR_IVW_ leaves it out even though its value 25002 sits between the other two.
     */
    public static final int SPEECH_ERROR_IVW_INVALID_RESTYPE        = 25002;
    /**
     * After 25002 the IVW numbering resumes at 25101, leaving 25003 to 25100 unnamed. From here it
     * runs without gaps to 25121.
     */
    public static final int ERROR_IVW_INVALID_CALL                  = 25101;
    public static final int ERROR_IVW_INVALID_ARG                   = 25102;
    public static final int ERROR_IVW_TELL_SIZE                     = 25103;
    public static final int ERROR_IVW_OUT_OF_MEMORY                 = 25104;
    public static final int ERROR_IVW_OUT_BUFFER_FULL               = 25105;
    public static final int ERROR_IVW_OUT_BUFFER_EMPTY              = 25106;
    public static final int ERROR_IVW_INVALID_RESOURCE              = 25107;
    public static final int ERROR_IVW_REPETITIOPN_ENTER             = 25108;
    public static final int ERROR_IVW_NOT_SUPPORT                   = 25109;
    public static final int ERROR_IVW_NOT_FOUND                     = 25110;
    public static final int ERROR_IVW_INVALID_SN                    = 25111;
    public static final int ERROR_IVW_LIMITTED                      = 25112;
    public static final int ERROR_IVW_TIME_OUT                      = 25113;
    /**
     * The enrolment results alternate: each stage's success takes the even value and its failure
     * the next odd one, so stage 2 is 25116 and 25117. The success names are still non-zero values
     * among error codes, so a non-zero check alone does not separate them from failures.
     */
    public static final int ERROR_IVW_ENROLL1_SUCESS                = 25114;
    public static final int ERROR_IVW_ENROLL1_FAILED                = 25115;
    public static final int ERROR_IVW_ENROLL2_SUCESS                = 25116;
    public static final int ERROR_IVW_ENROLL2_FAILED                = 25117;
    public static final int ERROR_IVW_ENROLL3_SUCESS                = 25118;
    public static final int ERROR_IVW_ENROLL3_FAILED                = 25119;
    /**
     * The last two codes, 25120 and 25121, close the class. 25121 is the largest value defined
     * anywhere in it.
     */
    public static final int ERROR_IVW_SPEECH_TOO_SHORT              = 25120;
    public static final int ERROR_IVW_SPEECH_STOP                   = 25121;

}
