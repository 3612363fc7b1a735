/*
 * Writes log messages and stack traces to standard output, gated by a global debug flag that
 * starts on. Tag arguments are accepted but never printed. The LogD methods also require
 * AIUISetting to allow the debug level, while LogE with text and the e methods print regardless of
 * the flag; LogE(Throwable) is gated like the rest.
 */
package com.iflytek.aiui.utils;

import com.iflytek.aiui.AIUISetting;

public class LogUtil {
	
    private static String _TAG = "AIUILog";
    
    /**
     * Shared by all methods; when false, only LogE with text and the e methods still print.
     */
    private static boolean DEBUG_MODE = true;
    
    public static void setDebugMode(boolean isDebugMode)
    {
		DEBUG_MODE = isDebugMode;
    }
    
    public static void setTag(String tag)
    {
		_TAG = tag;
    }
    
    public static void LogD(String tag, String log)
    {
		// Both the local flag and the AIUISetting debug level must allow output.
		if (DEBUG_MODE && AIUISetting.isLogPrintable(AIUISetting.LogLevel.debug))
		{
			System.out.println(log);
		}
    }
    
    public static void LogD(String log)
    {
		if (DEBUG_MODE && AIUISetting.isLogPrintable(AIUISetting.LogLevel.debug))
		{	
			System.out.println(log);
		}
    }
    
    public static void LogE(String log)
    {
		System.out.println(log);
    }
    
    public static void LogE(String tag, String log)
    {
		System.out.println(log);
    }
    
    /**
     * Unlike the other error methods, this prints only in debug mode and to standard error via
     * printStackTrace.
     */
    public static void LogE(Throwable tr)
    {
		if (DEBUG_MODE)
		{	
			tr.printStackTrace();
		}
    }
    
    public static void LogS(String log)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(log);
		}
    }
    
    public static void LogS(String tag, String log)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(log);
		}
    }
    
    public static void v(String tag, String msg)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
		}
    }
    
    /**
     * Prints the message, then the throwable's stack trace.
     */
    public static void v(String tag, String msg, Throwable tr)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
			// The trace goes to standard output, unlike LogE(Throwable), keeping it in the same
			// stream as the message.
			tr.printStackTrace(System.out);
		}
    }
	
    public static void d(String tag, String msg)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
		}
    }
    
    public static void d(String tag, String msg, Throwable tr)
    {
		if (DEBUG_MODE)
		{
			System.out.println(msg);
			tr.printStackTrace(System.out);
		}
    }

    public static void i(String tag, String msg)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
		}
    }
    
    public static void i(String tag, String msg, Throwable tr)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
			tr.printStackTrace(System.out);
		}
    }	
    
    public static void w(String tag, String msg)
    {
		if (DEBUG_MODE)
		{	
			System.out.println(msg);
		}
    }
    
    public static void w(String tag, String msg, Throwable tr)
    {
		if (DEBUG_MODE)
		{
			System.out.println(msg);
			tr.printStackTrace(System.out);
		}
    }

    /**
     * Prints only the trace, with no message.
     */
    public static void w(String tag, Throwable tr)
    {
		if (DEBUG_MODE)
		{	
			tr.printStackTrace(System.out);
		}
    }

    public static void e(String tag, String msg)
    {
		System.out.println(msg);
    }
    
    /**
     * Printed even when debug mode is off.
     */
    public static void e(String tag, String msg, Throwable tr)
    {
		System.out.println(msg);
		tr.printStackTrace(System.out);
    }
}
