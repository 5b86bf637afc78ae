/*
 * Single-method contract deciding whether a character sequence satisfies a text rule.
 */
package unnamed;

/**
 * 文本匹配
 */
public interface TextMatcher {

    public boolean matches(CharSequence input);
}
