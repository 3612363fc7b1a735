/*
 * Public constants of the AIUI SDK, grouped by prefix: KEY_ strings name configuration or data
 * parameters, while the CMD_, EVENT_, STATE_, SYNC_DATA_, NLP_, VAD_ and RESET_ ints are command,
 * event and status codes. Every member is a compile-time static final, so Java inlines its value
 * at each use site, and callers must be recompiled after a value changes. Integer codes are unique
 * only within their prefix: EVENT_STOP_RECORD and CMD_SEND_LOG are both 12, and 1000 and 1001 each
 * appear as both a CMD_ and an EVENT_ value. A code therefore has to be read together with whether
 * it is a command or an event. InternalConstant reuses several keys from here, among them
 * KEY_DATA_TYPE and KEY_DATA_SOURCE.
 */
package com.iflytek.aiui;

/**
 * AIUI常量集合类
 */
public class AIUIConstant {
    /**
     * 音频抓取器
     */
    public static final String KEY_AUDIO_CAPTOR = "audio_captor";

    /**
     * CAE库
     */
    public static final String KEY_LIB_CAE = "lib_cae";
    /**
     * 使用语音唤醒的API库
     */
    public static final String KEY_LIB_IVW = "lib_ivw";

    /**
     * 设置是否开启VAD
     */
    public static final String KEY_VAD_ENABLE = "vad_enable";
    /**
     * 设置VAD头部静音检测时间
     */
    public static final String KEY_VAD_BOS = "vad_bos";
    /**
     * VAD尾部静音检测时间
     */
    public static final String KEY_VAD_EOS = "vad_eos";

    /**
     * VAD类型
     */
    public static final String KEY_VAD_TYPE = "vad_type";

    /**
     * 强制唤醒
     */
    public static final int TYPE_COMPEL = 1;
    /**
     * 自动唤醒
     */
    public static final int TYPE_AUTO = 0;

    /**
     * 唤醒模式
     */
    public static final String KEY_WAKEUP_MODE = "wakeup_mode";

    /**
     * 交互模式-连续交互模式
     */
    public static final String INTERACT_MODE_CONTINUOUS = "continuous";
    /**
     * 交互模式-单次交互模式
     */
    public static final String INTERACT_MODE_ONESHOT = "oneshot";

    /**
     * 交互模式设置
     */
    public static final String KEY_INTERACT_MODE = "interact_mode";

    /**
     * 交互超时时间
     */
    public static final String KEY_INTERACT_TIMEOUT = "interact_timeout";

    /**
     * 等待结果超时时间
     */
    public static final String KEY_RESULT_TIMEOUT = "result_timeout";

    /**
     * 网络访问超时时间
     */
    public static final String KEY_NETWORK_TIMEOUT = "network_timeout";

    /**
     * 音频编码
     */
    public static final String KEY_AUDIO_ENCODE = "data_encoding";

    /**
     * 音频转码库编码
     */
    public static final String AUDIO_ICO_ENCODE = "ico" + ";" + "-1";

    /**
     * 云端引擎
     */
    public static final String ENGINE_TYPE_CLOUD = "cloud";

    /**
     * 本地引擎
     */
    public static final String ENGINE_TYPE_LOCAL = "local";

    /**
     * 混合引擎
     */
    public static final String ENGINE_TYPE_MIXED = "mixed";

    /**
     * 语义引擎类型
     */
    public static final String KEY_INTENT_ENGINE_TYPE = "intent_engine_type";

    /**
     * 语音识别语言
     */
    public static final String KEY_LANGUAGE = "language";
    /**
     * 语音识别口音
     */
    public static final String KEY_ACCENT = "accent";

    /**
     * 音频采样率
     */
    public static final String KEY_SAMPLE_RATE = "sample_rate";

    /**
     * Like the other KEY_ strings, the value is the parameter name itself in lower snake case; it
     * shares the asr token with InternalConstant.SUB_ASR.
     */
    public static final String KEY_ASR_PTT = "asr_ptt";

    /**
     * alsa录音通路
     */
    public static final String AUDIO_CAPTOR_ALSA = "alsa";

    /**
     * 声卡号
     */
    public static final String KEY_SOUND_CARD = "sound_card";
    /**
     * 声卡采样率
     */
    public static final String KEY_CARD_SAMPLE_RATE = "card_sample_rate";

    /**
     * 系统录音通路
     */
    public static final String AUDIO_CAPTOR_SYSTEM = "system";

    /**
     * 资源路径
     */
    public static final String KEY_RES_PATH = "res_path";

    /**
     * 资源类型：assets 、path
     */
    public static final String KEY_RES_TYPE = "res_type";
    /**
     * 资源存放在assets目录下
     */
    public static final String RES_TYPE_ASSETS = "assets";
    /**
     * 资源通过路径方式指定
     */
    public static final String RES_TYPE_PATH = "path";

    /**
     * 唤醒词阈值
     */
    public static final String KEY_THRESHOLD = "threshold";

    /**
     * 休眠事件
     */
    public static final int EVENT_SLEEP = 5;

    /**
     * 即将休眠事件
     */
    public static final int EVENT_PRE_SLEEP = 10;

    /**
     * 结果事件
     */
    public static final int EVENT_RESULT = 1;
    /**
     * 错误事件
     */
    public static final int EVENT_ERROR = 2;
    /**
     * 音频事件
     */
    public static final int EVENT_AUDIO = 9;

    /**
     * 语法构建路径
     */
    public static final String KEY_BUILD_PATH = "build_path";

    /**
     * 语法ID
     */
    public static final String KEY_GRAMMAR_ID = "grammar_id";

    /**
     * 词典ID
     */
    public static final String KEY_LEXICON_ID = "lexicon_id";

    /**
     * 场景
     */
    public static final String KEY_SCENE = "scene";
    /**
     * KEY_NAME and KEY_CONTENT hold the bare words name and content, without the longer qualified
     * spelling most KEY_ values here use.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_CONTENT = "content";

    /**
     * The iat and nlp prefixes of these two keys match InternalConstant.SUB_IAT and SUB_NLP.
     */
    public static final String KEY_IAT_USER_DATA = "iat_user_data";
    public static final String KEY_NLP_USER_DATA = "nlp_user_data";

    /**
     * This key is separate from KEY_INTENT_ENGINE_TYPE. The engine type values defined in this
     * class are ENGINE_TYPE_CLOUD, ENGINE_TYPE_LOCAL and ENGINE_TYPE_MIXED, and InternalConstant
     * repeats them as TYPE_ constants.
     */
    public static final String KEY_ENGINE_TYPE = "engine_type";

    /**
     * UID
     */
    public static final String KEY_UID = "uid";

    /**
     * AppID
     */
    public static final String KEY_APPID = "appid";
    /**
     * 标签
     */
    public static final String KEY_TAG = "tag";
    /**
     * 普通用户
     */
    public static final String USER = "user";

    /**
     * 服务器地址
     */
    public static final String KEY_SERVER_URL = "server_url";

    /**
     * AIUI上传地址
     */
    public static final String KEY_AIUI_UP_URL = "aiui_up_url";

    /**
     * AIUI chid地址
     */
    public static final String KEY_AIUI_CHID_URL = "aiui_chid_url";

    /**
     * AIUI推送节点地址
     */
    public static final String KEY_AIUI_PUSHNODE_URL = "aiui_pushnode_url";

    /**
     * 成功的状态码
     */
    public static final int SUCCESS = 0;
    /**
     * 失败状态码
     */
    public static final int FAIL = -1;

    /**
     * 语义结果返回码
     */
    public static final int NLP_SUCCESS = 0;
    /**
     * The NLP result codes run from 0 to 4 with no gaps. NLP_SUCCESS shares 0 with SUCCESS, and a
     * check against NLP_SUCCESS alone does not accept NLP_SUCCESS_NO_DATA, which is 3.
     */
    public static final int NLP_ILLEGAL = 1;
    public static final int NLP_SCHEDULER_FAILED = 2;
    public static final int NLP_SUCCESS_NO_DATA = 3;
    public static final int NLP_UNKNOWN = 4;

    /**
     * VAD_BOS, VAD_VOL and VAD_EOS take 0, 1 and 2, and VAD_BOS_TIMEOUT further down continues at
     * 3. All four are separate from the EVENT_VAD code, which is 6.
     */
    public static final int VAD_VOL = 1;
    public static final int VAD_EOS = 2;
    public static final int VAD_BOS = 0;

    /**
     * VAD事件
     */
    public static final int EVENT_VAD = 6;

    /**
     * 参数类型
     */
    public static final String PARAMS_TYPE = "params_type";

    /**
     * 音频参数类型
     */
    public static final String PARAM_SPEECH = "speech";

    /**
     * 同步标签
     */
    public static final String KEY_SYNC_TAG = "sync_tag";


    /**
     * 工作模式：识别加语义
     */
    public static final String WORK_MODE_INTENT = "intent";
    /**
     * 工作模式：仅识别
     */
    public static final String WORK_MODE_REC_ONLY = "rec_only";

    /**
     * AIUI工作模式
     */
    public static final String KEY_WORK_MODE = "work_mode";

    /**
     * 绑定成功事件
     */
    public static final int EVENT_BIND_SUCCESS = 7;

    /**
     * 命令返回事件
     */
    public static final int EVENT_CMD_RETURN = 8;

    /**
     * AIUI 状态事件
     */
    public static final int EVENT_STATE = 3;

    /**
     * AIUI空闲状态
     */
    public static final int STATE_IDLE = 1;

    /**
     * AIUI准备就绪状态
     */
    public static final int STATE_READY = 2;

    /**
     * AIUI的工作状态
     */
    public static final int STATE_WORKING = 3;
    /**
     * 唤醒事件
     */
    public static final int EVENT_WAKEUP = 4;

    /**
     * 与服务器断开连接事件
     */
    public static final int EVENT_SERVER_DISCONNECTED = 14;

    /**
     * 连接到服务器事件
     */
    public static final int EVENT_CONNECTED_TO_SERVER = 13;
    /**
     * 数据类型
     */
    public static final String KEY_DATA_TYPE = "data_type";
    /**
     * 数据来源
     */
    public static final String KEY_DATA_SOURCE = "data_source";
    /**
     * 立即重置
     */
    public static final int RESET_RIGHT_NOW = 0;
    /**
     * 稍后重置
     */
    public static final int RESET_LATER = 1;

    /**
     * 录音开始、停止事件
     */
    public static final int EVENT_START_RECORD = 11;
    /**
     * The recording events are 11 and 12, while the commands CMD_START_RECORD and CMD_STOP_RECORD
     * are 22 and 23, so event and command values for recording are not interchangeable.
     */
    public static final int EVENT_STOP_RECORD = 12;

    /**
     * 写入数据
     */
    public static final int CMD_WRITE = 2;

    /**
     * 停止写入音频
     */
    public static final int CMD_STOP_WRITE = 3;

    /**
     * 静音检测超时
     */
    public static final int VAD_BOS_TIMEOUT = 3;

    /**
     * sync同步类型
     */
    /**
     * 同步状态
     */
    public static final int SYNC_DATA_STATUS = 0;

    /**
     * 个性化数据同步
     */
    public static final int SYNC_DATA_INDIVIDUAL = 1;

    /**
     * 用户账户同步
     */
    public static final int SYNC_DATA_ACCOUNT = 2;

    /**
     * schema数据同步
     */
    public static final int SYNC_DATA_SCHEMA = 3;

    /**
     * 数据查询
     */
    public static final int SYNC_DATA_QUERY = 4;

    /**
     * speakable数据同步
     */
    public static final int SYNC_DATA_SPEAKABLE = 5;

    /**
     * 发送日志
     */
    public static final int CMD_SEND_LOG = 12;

    /**
     * CAE写入设备信息
     */
    public static final int CMD_CAE_WRITE_DEVINFO = 1000;

    /**
     * At 1001 this command has the same value as EVENT_PUSH_MESSAGE, so it is only unambiguous as
     * a command.
     */
    public static final int CMD_CAE_WRITE_ENCRYPT = 1001;
    /**
     * At 1000 this event has the same value as CMD_CAE_WRITE_DEVINFO; it is told apart only by
     * arriving as an event.
     */
    public static final int EVENT_CAE_PLAIN_TEXT = 1000;

    /**
     * 推送消息事件类型
     */
    public static final int EVENT_PUSH_MESSAGE = 1001;
    /**
     * 唤醒参数
     */
    public static final String KEY_IVW_PARAMS = "ivw_params";

    /**
     * This key pairs with KEY_IVW_PARAMS above. WAKEUP_MODE_CAE and WAKEUP_MODE_IVW in
     * InternalConstant use the same cae and ivw tokens, and CMD_SET_CAE_PARAMS is the command with
     * the matching name.
     */
    public static final String KEY_CAE_PARAMS = "cae_params";

    /**
     * This is a value string rather than a parameter name: unlike the keys, it carries no KEY_
     * prefix.
     */
    public static final String AUTO = "auto";

    /**
     * Each command code from 1 through 26 is used by exactly one CMD_ constant in this class, but
     * they are declared out of numeric order. Scan the whole group before picking a new code.
     */
    public static final int CMD_GET_STATE = 1;

    /**
     * 重置
     */
    public static final int CMD_RESET = 4;
    public static final int CMD_START = 5;
    public static final int CMD_STOP = 6;
    /**
     * CMD_WAKEUP is 7, while the wakeup event EVENT_WAKEUP is 4. The wakeup types TYPE_AUTO and
     * TYPE_COMPEL, 0 and 1, form another independent range.
     */
    public static final int CMD_WAKEUP = 7;
    public static final int CMD_RESET_WAKEUP = 8;

    /**
     * 设置拾音波束
     */
    public static final int CMD_SET_BEAM = 9;

    /**
     * 设置参数
     */
    public static final int CMD_SET_PARAMS = 10;
    /**
     * At 26 this is the highest plain command code, yet it is declared between CMD_SET_PARAMS (10)
     * and CMD_UPLOAD_LEXICON (11).
     */
    public static final int CMD_SET_CAE_PARAMS = 26;
    /**
     * CMD_UPLOAD_LEXICON (11), CMD_BUILD_GRAMMAR (16) and CMD_UPDATE_LOCAL_LEXICON (17) are
     * separate codes. The ID keys with matching names are KEY_LEXICON_ID and KEY_GRAMMAR_ID.
     */
    public static final int CMD_UPLOAD_LEXICON = 11;
    /**
     * CMD_SYNC is 13, and it has nothing to do numerically with the SYNC_DATA_ values 0 to 5.
     * CMD_QUERY_SYNC_STATUS, at 24, is its own command.
     */
    public static final int CMD_SYNC = 13;
    public static final int CMD_START_SAVE = 14;
    public static final int CMD_STOP_SAVE = 15;
    public static final int CMD_BUILD_GRAMMAR = 16;
    public static final int CMD_UPDATE_LOCAL_LEXICON = 17;
    /**
     * The two throw-audio commands are 18 and 19. InternalConstant.KEY_CAE_AUDIO_THROW_SIZE is the
     * key whose name matches them.
     */
    public static final int CMD_START_THROW_AUDIO = 18;
    public static final int CMD_STOP_THROW_AUDIO = 19;
    public static final int CMD_RESULT_VALIDATION_ACK = 20;
    public static final int CMD_CLEAN_DIALOG_HISTORY = 21;
    public static final int CMD_START_RECORD = 22;
    public static final int CMD_STOP_RECORD = 23;
    public static final int CMD_QUERY_SYNC_STATUS = 24;
    public static final int CMD_QUERY_PARAMS = 25;

    /**
     * 清除对话历史
     */
    public static final String KEY_CLEAN_DIALOG_HISTORY = "clean_dialog_history";

}
