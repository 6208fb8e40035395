/*
 * Feeds IdCardValidator.isValid eighteen-character numbers that must pass, including a final X in
 * upper or lower case, and malformed ones that must fail, plus null.
 */
package cn.brimetec.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.brimetec.chat.app.util.IdCardValidator;

public class IdCardValidatorTest {
    @Test
    public void acceptsOnlyNumbersWithAValidDateAndCheckDigit() {
        assertTrue(IdCardValidator.isValid("11010519491231002X"));
        assertTrue(IdCardValidator.isValid("11010519491231002x"));
        assertTrue(IdCardValidator.isValid("610102198001011237"));
        // Differs from the first accepted number only in its last character, so only the check
        // character is wrong.
        assertFalse(IdCardValidator.isValid("110105194912310021"));
        assertFalse(IdCardValidator.isValid("110105194902300020"));
        assertFalse(IdCardValidator.isValid("11010519491231002"));
        assertFalse(IdCardValidator.isValid("1101051949123100X2"));
        assertFalse(IdCardValidator.isValid(null));
    }
}
