package com.galbevo.ua.stack.builtintypes;

import java.util.Locale;
import java.util.Objects;

/**
 * The OPC UA built-in type LocalizedText: a text and the id of its locale (e.g. "en" or "en-US").
 * Both may be null. A text built from a {@link Locale} has the locale id {@link Locale#toString()}
 * ("en_US"); {@link #getLocale()} reads both forms.
 */
public final class LocalizedText {

	/** The locale that gives a null locale id. */
	public static final Locale NULL_LOCALE = null;

	/** The invariant locale; it gives the empty locale id "". */
	public static final Locale NO_LOCALE = Locale.ROOT;

	/** Null text and null locale. */
	public static final LocalizedText NULL = new LocalizedText(null, (String) null);

	/** Empty text without a locale. */
	public static final LocalizedText EMPTY = new LocalizedText("", (String) null);

	/**
	 * @return a builder for a LocalizedText
	 */
	public static Builder builder() {
		return new Builder();
	}

	private final String text;
	private final String localeId;

	/**
	 * A text without a locale (null locale id).
	 */
	public LocalizedText(String text) {
		this(text, (String) null);
	}

	/**
	 * @param text the text
	 * @param localeId the locale id, e.g. "en-US", or null
	 */
	public LocalizedText(String text, String localeId) {
		this.text = text;
		this.localeId = localeId;
	}

	/**
	 * @param text the text
	 * @param locale the locale; null gives a null locale id
	 */
	public LocalizedText(String text, Locale locale) {
		// Locale.toString gives "en_US" with an underscore, not a language tag. Locale.ROOT gives
		// the empty id "".
		this(text, locale == null ? null : locale.toString());
	}

	public String getText() {
		return text;
	}

	/**
	 * @return the locale id as given, or null
	 */
	public String getLocaleId() {
		return localeId;
	}

	/**
	 * @return the locale of the locale id ("en-US" and "en_US" both give en_US), Locale.ROOT for
	 *         "", or null for a null id
	 */
	public Locale getLocale() {
		if (localeId == null)
			return null;
		// Replacing '_' with '-' lets both forms parse, so "en_US" and "en-US" give the same
		// locale. forLanguageTag("") gives Locale.ROOT.
		return Locale.forLanguageTag(localeId.replace('_', '-'));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof LocalizedText))
			return false;
		final LocalizedText other = (LocalizedText) obj;
		return Objects.equals(text, other.text) && Objects.equals(localeId, other.localeId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, localeId);
	}

	/**
	 * @return "(locale) text", or just the text when there is no locale id
	 */
	@Override
	public String toString() {
		// An empty locale id prints the same as a null one.
		return (localeId == null || localeId.isEmpty() ? "" : "(" + localeId + ") ") + text;
	}

	/**
	 * Builder for a {@link LocalizedText}; unset values stay null.
	 */
	public static class Builder {
		private String text;
		private String localeId;
		private String defaultText;

		protected Builder() {
		}

		public Builder setText(String text, String localeId) {
			this.text = text;
			this.localeId = localeId;
			return this;
		}

		/**
		 * Sets the text without a locale, used when no text with a locale is set.
		 */
		public Builder setDefaultText(String text) {
			this.defaultText = text;
			return this;
		}

		public LocalizedText build() {
			// The default text is used only when both text and locale id are null. setText(null,
			// "en") keeps the null text with its locale.
			if (text == null && localeId == null && defaultText != null)
				return new LocalizedText(defaultText, (String) null);
			return new LocalizedText(text, localeId);
		}
	}
}
