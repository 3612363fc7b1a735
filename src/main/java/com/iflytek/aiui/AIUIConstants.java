/*
 * Holds the shared integer codes and string keys that go with events and messages: event types,
 * service states, command codes, parameter key names with the string values they take, and result
 * and mode flags. Nothing here is computed. Java inlines static final primitives and strings into
 * the classes that use them, so a changed value reaches other classes only once they are
 * recompiled.
 */
package com.iflytek.aiui;

public class AIUIConstants {

	/**
	 * Event codes for an event's type field. They run from 1 to 12 and then jump to 1000 and 1001.
	 * They reuse the same numbers as the command codes below, so a code has meaning only when it
	 * is known to be an event and not a message type.
	 */
	public static final int EVENT_RESULT = 1;  //识别、语义结果事件
    public static final int EVENT_ERROR = 2;   //错误事件
    public static final int EVENT_STATE = 3;   //状态改变事件
    public static final int EVENT_WAKEUP = 4;  //唤醒事件
    public static final int EVENT_SLEEP = 5;   //休眠事件
    public static final int EVENT_VAD = 6;     //音量大小事件
    public static final int EVENT_BIND_SUCESS = 7; //AIUIAgent与AIUIService绑定成功事件
    public static final int EVENT_CMD_RETURN = 8;  //消息请求结果事件
    public static final int EVENT_AUDIO = 9;   //当采用AIUI内部录音时,此事件返回数据给用户进行保存
    public static final int EVENT_PRE_SLEEP = 10;  //即将休眠事件
    public static final int EVENT_START_RECORD = 11;  //开始录音
    public static final int EVENT_STOP_RECORD = 12;  //停止录音
    public static final int EVENT_CAE_PLAIN_TEXT = 1000; //插件接口TextCAE明文数据事件
    public static final int EVENT_PUSH_MESSAGE = 1001; // 接收到消息推送

    /**
     * Service states are numbered 1 to 3. They share values with EVENT_RESULT through EVENT_STATE
     * and with the first command codes, so compare them only with a value known to be a state.
     */
    public static final int STATE_IDLE = 1;    //服务空闲状态
    public static final int STATE_READY = 2;   //服务准备状态
    public static final int STATE_WORKING = 3; //服务工作状态

    /**
     * Command codes for a message's type field run consecutively from 1 to 23. A new command takes
     * the next free number so that no two commands collide.
     */
    public static final int CMD_GET_STATE = 1;       //请求获取服务状态
    public static final int CMD_WRITE = 2;           //写入音频数据
    public static final int CMD_STOP_WRITE = 3;      //停止写入音频数据
    public static final int CMD_RESET = 4;           //重置服务
    public static final int CMD_START = 5;           //立即唤醒服务
    public static final int CMD_STOP = 6;            //停止立即唤醒服务
    public static final int CMD_WAKEUP = 7;          //唤醒服务
    public static final int CMD_RESET_WAKEUP = 8;    //恢复服务并重新唤醒
    public static final int CMD_SET_BEAM = 9;        //设置麦克风阵列波束
    public static final int CMD_SET_PARAMS = 10;     //设置参数
    public static final int CMD_UPLOAD_LEXICON = 11; //上传个性化资源
    public static final int CMD_SEND_LOG = 12;       //发送用户日志
    public static final int CMD_SYNC = 13;           //数据上传
    public static final int CMD_START_SAVE = 14;     //开始保存音频
    public static final int CMD_STOP_SAVE = 15;      //停止保存音频
    public static final int CMD_BUILD_GRAMMAR = 16;  //构建语法
    public static final int CMD_UPDATE_LOCAL_LEXICON = 17; //更新本地词典
    public static final int CMD_START_THROW_AUDIO = 18; //开始获取麦克风原始音频
    public static final int CMD_STOP_THROW_AUDIO = 19;  //停止获取麦克风原始音频
    public static final int CMD_RESULT_VALIDATION_ACK = 20;  //结果校验返回
    public static final int CMD_CLEAN_DIALOG_HISTORY = 21; //清空一次多轮的交互历史
    public static final int CMD_START_RECORD = 22;  //立即开始录音
    public static final int CMD_STOP_RECORD = 23;   //立即停止录音

    /**
     * Extension commands start at 1000, the same base the extension events use, which keeps them
     * apart from the consecutive core range.
     */
    public static final int CMD_CAE_WRITE_DEVINFO = 1000; //增加DEVINFO特征数据
    public static final int CMD_CAE_WRITE_ENCRYPT = 1001; //写入CAE加密数据

    /**
     * Parameter key names. Each constant is the literal key string, so renaming the Java constant
     * changes nothing, but editing its string changes which parameter it names.
     */
    public static final String KEY_APPID = "appid";  //APP ID
    public static final String KEY_SERVER_URL = "server_url"; //服务器接入地址
    public static final String KEY_AIUI_UP_URL = "aiui_up_url";
    public static final String KEY_AIUI_PUSHNODE_URL = "aiui_pushnode_url";
    public static final String KEY_AIUI_CHID_URL = "aiui_chid_url";

    /**
     * KEY_VAD_BOS and KEY_VAD_EOS are string key names. They are separate from the integer VAD_BOS
     * and VAD_EOS further down, which share their names.
     */
    public static final String KEY_INTERACT_TIMEOUT = "interact_timeout"; //交互超时
    public static final String KEY_NETWORK_TIMEOUT = "network_timeout"; //网络超时
    public static final String KEY_RESULT_TIMEOUT = "result_timeout";  //识别结果超时
    public static final String KEY_VAD_ENABLE = "vad_enable"; //是否启动VAD
    public static final String KEY_VAD_TYPE = "vad_type";  //VAD类型
    public static final String KEY_VAD_BOS = "vad_bos";  //前端点
    public static final String KEY_VAD_EOS = "vad_eos";  //后端点
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_ACCENT = "accent";
    public static final String KEY_ASR_PTT = "asr_ptt"; //标点设置
    public static final String KEY_ENGINE_TYPE = "engine_type"; //引擎类别
    public static final String KEY_RES_TYPE = "res_type";  //资源来源
    public static final String KEY_RES_PATH = "res_path";
    public static final String KEY_TAG = "tag";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_DATA_TYPE = "data_type";  //音频类型
    public static final String KEY_DATA_SOURCE = "data_source";
    public static final String KEY_SAMPLE_RATE = "sample_rate";
    public static final String KEY_WORK_MODE = "work_mode";
    public static final String KEY_WAKEUP_MODE = "wakeup_mode";
    public static final String KEY_INTENT_ENGINE_TYPE = "intent_engine_type";
    public static final String KEY_INTERACT_MODE = "interact_mode";
    public static final String KEY_THRESHOLD = "threshold";
    public static final String KEY_NAME = "name";  //个性化资源名称
    public static final String KEY_CONTENT = "content";
    public static final String KEY_BUILD_PATH = "build_path";
    public static final String KEY_GRAMMAR_ID = "grammar_id";
    public static final String KEY_LEXICON_ID = "lexicon_id";
    public static final String KEY_LIB_CAE = "lib_cae";
    public static final String KEY_CAE_PARAMS = "cae_params";
    public static final String KEY_CLEAN_DIALOG_HISTORY = "clean_dialog_history";

    /**
     * String values named for KEY_RES_TYPE: a resource comes either from a file path or from the
     * assets directory.
     */
    public static final String RES_TYPE_PATH = "path"; //资源来源于文件路径
    public static final String RES_TYPE_ASSETS = "assets"; //资源来源于存放在assets目录中

    /**
     * String values named for KEY_ENGINE_TYPE.
     */
    public static final String ENGINE_TYPE_CLOUD = "cloud"; //使用云端识别引擎
    public static final String ENGINE_TYPE_LOCAL = "local";
    public static final String ENGINE_TYPE_MIXED = "mixed";

    /**
     * String values named for KEY_WORK_MODE: recognition alone, or recognition plus semantics.
     */
    public static final String WORK_MODE_REC_ONLY = "rec_only"; //只使用听写功能
    public static final String WORK_MODE_INTENT = "intent"; //使用听写+语义功能

    /**
     * String values named for KEY_INTERACT_MODE.
     */
    public static final String INTERACT_MODE_ONESHOT = "oneshot";
    public static final String INTERACT_MODE_CONTINUOUS = "continuous";

    public static final String AUTO = "auto";

    public static final String KEY_AUDIO_CAPTOR = "audio_captor";
    public static final String USER = "user";

    /**
     * Capture source values named for KEY_AUDIO_CAPTOR, followed by the sound card keys.
     */
    public static final String AUDIO_CAPTOR_ALSA = "alsa";
    public static final String AUDIO_CAPTOR_SYSTEM = "system";
    public static final String KEY_SOUND_CARD = "sound_card";
    public static final String KEY_CARD_SAMPLE_RATE = "card_sample_rate";

    public static final int SUCCESS = 0; //成功
    public static final int FAIL = -1; //失败

    /**
     * Integer VAD codes numbered from 0 to 2.
     */
    public static final int VAD_BOS = 0;
    public static final int VAD_VOL = 1;
    public static final int VAD_EOS = 2;

    /**
     * TYPE_AUTO and TYPE_COMPEL take 0 and 1, the same values as VAD_BOS and VAD_VOL, so these
     * sets cannot be told apart by value alone.
     */
    public static final int TYPE_AUTO = 0;
    public static final int TYPE_COMPEL = 1;

    /**
     * Sync data kinds run consecutively from 0 to 3, so a new kind would take 4.
     */
    public static final int SYNC_DATA_STATUS = 0;
    public static final int SYNC_DATA_INDIVIDUAL = 1;
    public static final int SYNC_DATA_ACCOUNT = 2;
    public static final int SYNC_DATA_ATHENA_INDIVIDUAL = 3;

    /**
     * Zero-based reset timing flags, which again overlap other zero-based sets by value.
     */
    public static final int RESET_RIGHT_NOW = 0;
    public static final int RESET_LATER = 1;
}
