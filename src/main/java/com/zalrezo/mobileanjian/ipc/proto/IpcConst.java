/*
 * Holds the shared constants for inter-process messaging: a log tag, suffixes for paths and socket
 * names, the client jar and main class names, a protocol version, numeric command codes and fixed
 * prompt strings. Nothing here holds state or runs code. Every value is a compile-time constant
 * that is inlined into the classes reading it, so changing one requires rebuilding every user.
 */
package com.zalrezo.mobileanjian.ipc.proto;

public class IpcConst {
    public static final String TAG = "IPC";
    public static final String IM_SUFFIX = "/.input.inputkb";
    public static final String SOCK_ADDR_SUFFIX = ".event.localserver";
    public static final String LOCAL_SERVER_ACT = "lserver_act";
    public static final String DATA_PATH = "/data/data";
    public static final String JNI_LIB_FILENAME = "libmqm.so";// JNI lib name
    public static final String CLIENT_JAR_NAME = "eventservice.jar";// client side service jar name
    public static final String CLIENT_MAIN_CLASS = "com.zalrezo.mobileanjian.ipc.ClientService";// client side main class
    public static final short CLIENT_VERSION = 1;
    public static final int START_LOCAL_SERVER = 1;

    /**
     * The codes are grouped by purpose rather than sorted by number. For example, 0x0F sits beside
     * 0x20 and 0x10 comes after 0x1A. Check a new code against every existing value so it does not
     * clash.
     */
    public class Command {
        public static final int DEFAULT = 0x00;

        public static final int RUN_SCRIPT = 0x01;
        public static final int PAUSE_SCRIPT = 0x02;
        public static final int RESUME_SCRIPT = 0x03;
        public static final int STOP_SCRIPT = 0x04;
        public static final int RUN_SCRIPT_OK = 0x05;
        public static final int SCRIPT_IS_RUNNING = 0x06;
        public static final int STOP_SCRIPT_OK = 0x07;
        public static final int RUN_SCRIPT_FAILED = 0x08;
        public static final int STOP_SCRIPT_EXCEPTION = 0x09;
        public static final int STOP_SCRIPT_TIMEOUT = 0x0A;

        public static final int SCREENSHOT = 0x18;
        public static final int SCREENSHOT_DONE = 0x19;
        public static final int SCREENSHOT_FAILED = 0x1A;

        public static final int NOTIFY_ROTATION_STATUS = 0x0F;
        public static final int TRACEPRINT = 0x20;
        public static final int SHOW_MESSAGE = 0x21;
        public static final int INPUT_TEXT = 0x26;
        public static final int KILL_APP = 0x27;
        public static final int POS_CONTORLBAR = 0x28;

        public static final int START_RECORD = 0x10;
        public static final int STOP_RECORD = 0x11;

        public static final int APP_INFO = 0xF0;
        public static final int ROOT_OBTAINED = 0xF1;
        public static final int ROOT_REFUSED = 0xF2;
        public static final int MQRUNNER_STARTING = 0xF3;
        public static final int MQRUNNER_START_FAILED = 0xF4;
        public static final int ASKING_ROOT = 0xF5;

        public static final int VIBRATE = 0x22;
        public static final int PLAYSOUND = 0x23;
        public static final int RUN_APP = 0x24;
        public static final int KEEP_SCREENON = 0x25;


        public static final int KEY_EVENT = 0x81;

        /**
         * 0xFFFF is 65535, the largest value in the table and the largest a 16-bit unsigned field
         * can hold. Every other code is at most 0xF5.
         */
        public static final int EXIT = 0xFFFF;
    }

    /**
     * MQRUNNER_START_FAILED here is a String, while Command.MQRUNNER_START_FAILED is an int.
     * Qualify the name with its enclosing class to pick the right one.
     */
    public final class Prompt {
        public static final String NO_ROOT_YET = "没有获得root权限";
        public static final String MQRUNNER_START_FAILED = "启动异常，脚本无法正常运行";
    }
}
