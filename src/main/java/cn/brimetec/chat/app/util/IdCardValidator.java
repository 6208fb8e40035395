package cn.brimetec.chat.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The resident ID number rule: 17 digits (6 of region, 8 of birth date, 3 of order) and a check
 * digit or X, computed from the 17 digits with the weights 2^(17-i) mod 11.
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String number) {
        if (number == null || !number.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(number.substring(6, 14));
            if (birth.after(new Date()) || birth.before(format.parse("18990101"))) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(number.charAt(17)) == CHECK[sum % 11];
    }
}
