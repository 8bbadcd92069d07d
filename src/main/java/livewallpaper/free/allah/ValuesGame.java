/*
 * Holds static settings shared across the app: background and bubble names, bubble count and
 * speed, the rebuild flag with its counter ktr, and the latest wallpaper x offset.
 */
package livewallpaper.free.allah;

public class ValuesGame {
    public static final int MenuScreen = 1;
    public static final int PlayScreen = 2;
    public static int currentScreen;
    public static boolean check;
    public static int ktr=1;
    public static boolean setting;
    //key for choose background
    public static int hinh;
    public static int bong;
    public static String hinhnen="pic1";
    public static String bongbong="buble01";
    public static int soluong=8;
    public static int tocdo=1;
    public static float xOffset;
}
