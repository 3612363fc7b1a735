/*
 * Holds settings in a static map from a parameter type name, such as "iat" or "tts", to a JSON
 * object of that type's keys. setParams parses a JSON string whose top-level members are type
 * objects and merges each one into the map through setParam, so later calls add or overwrite keys
 * within a type. getParam and the typed getters read values back, falling back to a caller default
 * when the type is unknown. replaceResPath rewrites res_path entries into resource paths through
 * ResourceUtil, and JSONToParamStr and parseParamStr convert between JSON objects and
 * comma-separated key=value strings.
 */
package com.iflytek.aiui.param;

import com.iflytek.aiui.json.JSONArray;
import com.iflytek.aiui.json.JSONException;
import com.iflytek.aiui.json.JSONObject;
import com.iflytek.aiui.utils.ResourceUtil;
import com.iflytek.aiui.utils.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 参数管理类，用于管理设置的所有参数。
 */
public class ParamsManager {

    /**
     * 登录参数
     */
    public static final String PARAMS_LOGIN = "login";

    /**
     * MSC参数
     */
    public static final String PARAMS_MSC = "msc";

    /**
     * 全局参数
     */
    public static final String PARAMS_GLOBAL = "global";

    /**
     * aiui_ssb参数
     */
    public static final String PARAMS_AIUI_SSB = "aiui_ssb";

    /**
     * 交互逻辑参数
     */
    public static final String PARAMS_INTERACT = "interact";

    /**
     * 语音活动检测参数
     */
    public static final String PARAMS_VAD = "vad";

    /**
     * 语音识别参数
     */
    public static final String PARAMS_IAT = "iat";

    /**
     * asr识别参数
     */
    public static final String PARAMS_ASR = "asr";

    /**
     * 语音合成参数
     */
    public static final String PARAMS_TTS = "tts";

    /**
     * 唤醒检测参数
     */
    public static final String PARAMS_IVW = "ivw";

    /**
     * 总体参数
     */
    public static final String PARAMS_SPEECH = "speech";

    /**
     * Alsa音频参数
     */
    public static final String PARAMS_ALSA = "alsa";

    /**
     * 自定义参数
     */
    public static final String PARAMS_USER = "userparams";
    /**
     * 音频参数
     */
    public static final String PARAMS_AUDIO = "audioparams";

    /**
     * 预加载字段
     */
    public static final String KEY_PRELOADS = "preloads";

    /**
     * 更新槽位字段
     */
    public static final String KEY_UPDATE_SLOTS = "update_slots";

    /**
     * 音频转码键
     */
    public static final String KEY_AUDIO_CONVERT = "converter";


    public static final String PARAMS_RECORDER = "recorder";

    /**
     * 摄像头缩放倍数
     */
    public static final String KEY_CAMERA_ZOOM = "cam_zoom";

    /**
     * 摄像头宽高比
     */
    public static final String KEY_CAMERA_RATIO = "cam_aspect_ratio";

    /**
     * 摄像头最大像素参数值键
     */
    public static final String KEY_CAMERA_MAX_PX = "cam_max_px";

    public static final String KEY_AUDIO_DEVICE_CARD = "sound_card";

    /**
     * Keyed by parameter type; the first JSONObject given for a type is stored as that same
     * object, and later setParam calls for the type write their keys into it.
     */
    private static Map<String, JSONObject> params = new HashMap<String, JSONObject>();

    /**
     * Maps the exact names of the three RESOURCE_TYPE constants assets, path and res to the
     * constants, so a "res_type" string can be matched by name.
     */
    public static Map<String, ResourceUtil.RESOURCE_TYPE> resTypeMap =
            new HashMap<String, ResourceUtil.RESOURCE_TYPE>();
    static {
        resTypeMap.put(ResourceUtil.RESOURCE_TYPE.assets.name(), ResourceUtil.RESOURCE_TYPE.assets);
        resTypeMap.put(ResourceUtil.RESOURCE_TYPE.path.name(), ResourceUtil.RESOURCE_TYPE.path);
        resTypeMap.put(ResourceUtil.RESOURCE_TYPE.res.name(), ResourceUtil.RESOURCE_TYPE.res);
    }

    /**
     * Returns null for any name not registered above, so matching is exact and case-sensitive.
     */
    public static ResourceUtil.RESOURCE_TYPE getResType(String resType){
        return resTypeMap.get(resType);
    }

    /**
     * Returns false only for a null or unparsable string; a member that is not an object is logged
     * and skipped while the others are still applied, and true is returned. E.g.
     * {"iat":{"a":"1"},"x":5} stores iat and skips x.
     */
    public static boolean setParams(String paramsJsonStr){
        if(paramsJsonStr == null)
            return false;

        JSONObject paramsJson = null;
        try {
            paramsJson = new JSONObject(paramsJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        Iterator<?> paramTypes = paramsJson.keys();
        String type = null;
        JSONObject typeParam = null;

        while(paramTypes.hasNext()){
            type = (String)paramTypes.next();
            try {
                // getJSONObject throws for a non-object member; catching it inside the loop keeps
                // one bad type from stopping the rest.
                typeParam = paramsJson.getJSONObject(type);
                setParam(type, typeParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Returns false for an empty type name or a null object, otherwise true.
     */
    public static boolean setParam(String paramType, JSONObject jsonParam){
        if(StringUtils.isEmpty(paramType) || null == jsonParam)
            return false;

        // Merge rule: incoming keys overwrite, others stay. E.g. stored {"a":"1","b":"2"} merged
        // with {"b":"3"} becomes {"a":"1","b":"3"}.
        if(params.containsKey(paramType)){
            JSONObject typeParam = params.get(paramType);

            Iterator<?> paramKeys = jsonParam.keys();
            while(paramKeys.hasNext()){
                String key = (String)paramKeys.next();
                // Merged values are stored as text via optString, so a merged number 5 becomes
                // "5", while the first object stored for a type keeps its own value types.
                String val = jsonParam.optString(key);
                try {
                    typeParam.put(key, val);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            params.put(paramType, jsonParam);
        }

        return true;
    }

    public static JSONObject getParam(String paramType){
        return params.get(paramType);
    }

    /**
     * An unknown type yields defaultVal without looking at the key.
     */
    public static String getString(String paramType, String key, String defaultVal){
        JSONObject param = getParam(paramType);
        if(null == param)
            return defaultVal;

        return param.optString(key, defaultVal);
    }

    public static int getInt(String paramType, String key, int defaultVal){
        JSONObject param = getParam(paramType);
        if(null == param)
            return defaultVal;

        return param.optInt(key, defaultVal);
    }

    /**
     * Reads the value as text: missing or empty gives defaultVal, exactly "0" or "false" gives
     * false, and any other text such as "1", "true" or "False" gives true.
     */
    public static boolean getBoolean(String paramType, String key, boolean defaultVal){
        JSONObject param = getParam(paramType);
        if(null == param)
            return defaultVal;

        String valStr = param.optString(key);
        if(StringUtils.isEmpty(valStr))
            return defaultVal;

        if("0".equals(valStr) || "false".equals(valStr))
            return false;

        return true;
    }

    /**
     * Works on a parsed copy and does not touch the stored params; returns the rewritten JSON, or
     * the input string unchanged when any JSONException occurs.
     */
    public static String replaceResPath(String paramsJsonStr){
        try {
            JSONObject paramsJson = new JSONObject(paramsJsonStr);
            Iterator<String> iter = paramsJson.keys();
            while(iter.hasNext()){
                String paramsType = iter.next();
                JSONObject typeParamsJson = paramsJson.getJSONObject(paramsType);
                replaceResPath(typeParamsJson);
            }
            return paramsJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramsJsonStr;
    }

    /**
     * Rewrites this object's res_path, then recurses into each element of preloads and
     * update_slots; non-object elements come back null from optJSONObject and end at the null
     * check.
     */
    private static void replaceResPath(JSONObject typeParamsJson) throws JSONException{
        if(typeParamsJson == null)
            return ;

        if(typeParamsJson.has("res_type")){
            String resType = typeParamsJson.optString("res_type");
            String resPath = typeParamsJson.optString("res_path");
            ResourceUtil.RESOURCE_TYPE matchedResType = ParamsManager.getResType(resType);
            // A res_type with no registered match leaves res_path as it was.
            if(null != matchedResType){
                // res_path may list several paths split by ';', each expanded on its own, e.g.
                // "a;b" with res_type "assets" becomes generateResourcePath(assets,"a") + ";" +
                // generateResourcePath(assets,"b").
                String[] resPathSplit = resPath.split(";");
                StringBuilder realResPathBuilder = new StringBuilder();
                for(String resPathItem : resPathSplit){
                    realResPathBuilder.append(ResourceUtil.generateResourcePath(matchedResType, resPathItem));
                    realResPathBuilder.append(";");
                }

                // Drops the ';' appended after the last item.
                typeParamsJson.put("res_path",
                        realResPathBuilder.subSequence(0, realResPathBuilder.length()-1).toString());
            }
        }

        if(typeParamsJson.has(KEY_PRELOADS)){
            JSONArray preloads = typeParamsJson.getJSONArray(KEY_PRELOADS);
            for(int i = 0; i < preloads.length(); ++i){
                JSONObject jsonObj = preloads.optJSONObject(i);
                replaceResPath(jsonObj);
            }
        }

        if(typeParamsJson.has(KEY_UPDATE_SLOTS)){
            JSONArray updateSlots = typeParamsJson.getJSONArray(KEY_UPDATE_SLOTS);
            for(int i = 0; i < updateSlots.length(); ++i){
                JSONObject jsonObj = updateSlots.optJSONObject(i);
                replaceResPath(jsonObj);
            }
        }
    }

    /**
     * Turns {"a":"1","b":"2"} into "a=1,b=2", in the object's key order; a null or empty object
     * gives "". Values are written as is, so commas or '=' in them pass through.
     */
    public static String JSONToParamStr(JSONObject json){
        StringBuilder paramStr = new StringBuilder();
        if(null == json)
            return paramStr.toString();

        Iterator<?> paramKeys = json.keys();
        while(paramKeys.hasNext()){
            String key = (String)paramKeys.next();
            String val = json.optString(key);
            paramStr.append(",").append(key+"="+val);
        }

        // Every pair was prefixed with ',', so removing the first comma leaves the pairs joined by
        // commas.
        return paramStr.toString().replaceFirst(",", "");
    }

    /**
     * A comma splits pairs only when followed by optional spaces, a key of word characters, dots
     * or colons, and '='; other commas stay in the value. E.g. "a=1,2, b.c=3" gives a="1,2" and
     * b.c="3". Null or empty input yields an empty HashParam.
     */
    public static HashParam parseParamStr(String paramStr){
        if(StringUtils.isEmpty(paramStr))
            return new HashParam();

        Pattern p = Pattern.compile(",[ ]*[\\w\\.:]+=");
        Matcher matcher = p.matcher(paramStr);

        String kvPair = null;
        int lastPos = 0;
        // A key seen twice keeps the later value.
        Map<String, String> kvMap = new HashMap<String, String>();
        while(matcher.find()){
            kvPair = paramStr.substring(lastPos, matcher.start());
            // The next pair starts right after the comma; spaces before the key stay until the
            // trim below.
            lastPos = matcher.start()+1;
            //get key , val
            String[] keyVal = getKeyVal(kvPair, "=");
            if(null != keyVal)
                kvMap.put(keyVal[0], keyVal[1]);
        }
        // Takes the text after the last splitting comma, or the whole string when no comma
        // matched.
        kvPair = paramStr.substring(lastPos);
        String[] keyVal = getKeyVal(kvPair, "=");
        if(null != keyVal)
            kvMap.put(keyVal[0], keyVal[1]);

        HashParam hashParam = new HashParam();
        for(Map.Entry<String, String> entry : kvMap.entrySet()){
            // Only keys are trimmed; values keep any surrounding spaces.
            hashParam.putParam(entry.getKey().trim(), entry.getValue());
        }
        return hashParam;
    }

    /**
     * Keeps only pairs that split into exactly two parts: "a=b=c" and "a" are dropped, and so is
     * "a=" because split discards the trailing empty part.
     */
    private static String[] getKeyVal(String kvPair, String regExp){
        String[] keyVal = kvPair.split(regExp);
        if(null == keyVal || 2 != keyVal.length)
            return null;
        return keyVal;
    }

    /**
     * Swaps in a new empty map, dropping every stored type; objects already handed out by getParam
     * keep their contents.
     */
    public static void resetParams(){
        params = new HashMap<String, JSONObject>();
    }
}
