/*
 * Format checks for user input. Most use String.matches, which requires the pattern to cover the
 * whole string, so no anchors are needed.
 */
package app.game;

public class Validators {

    public static boolean isValidKey(String licenseKey) {
        // 25 to 100 ASCII letters or digits; isValidToken uses the identical pattern.
        return licenseKey.matches("[a-zA-Z0-9]{25,100}");
    }

    public static boolean isEmail(String email) {
        return email.matches("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$");
    }


    public static boolean isValidUsername(String username) {
        return username.matches("[a-zA-Z0-9]{3,25}");
    }

    public static boolean isValidShortCode(String code) {
        return code.matches("[a-zA-Z0-9]{3,6}");
    }

    /**
     * Rejects only uppercase letters; digits, spaces and an empty string pass.
     */
    public static boolean isLowercase(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isUpperCase(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidName(String displayName) {
        return displayName.matches("[a-zA-Z]{3,16}");
    }

    public static boolean isValidToken(String token) {
        return token.matches("[a-zA-Z0-9]{25,100}");
    }

    public static boolean isBelowLimit(String s) {
        // Counts UTF-8 bytes, not characters, and exactly 500 bytes fails.
        return NumberFormatter.utf8Length(s) < 500;
    }

    public static boolean isNumericCode(String code) {
        // Exactly six ASCII digits; the length check bounds the open-ended pattern.
        return code.length() == 6 && code.matches("^[0-9]*$");
    }

    public static boolean isLongEnough(String password) {
        return password.length() >= 8;
    }

    public static boolean isBase32Key(String secret) {
        // Exactly 16 characters from the uppercase base32 alphabet A to Z and 2 to 7.
        return secret.length() == 16 && secret.matches("^[A-Z2-7]*$");
    }
}
