package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.LocalizedText;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Class for managing multiple localized language versions of strings.
 *
 */
public class LocalizedTextMap {

	/**
	 * Builds one map per input text, each holding that text as its only entry; a null array
	 * throws, unlike getArrayValues.
	 */
	public static LocalizedTextMap[] createMany(LocalizedText[] texts) {
		final LocalizedTextMap[] maps = new LocalizedTextMap[texts.length];
		for (int i = 0; i < texts.length; i++) {
			maps[i] = new LocalizedTextMap(texts[i]);
		}
		return maps;
	}
	
	/**
	 * Returns null for a null array; a null element throws. Each result falls back to the first
	 * entry or LocalizedText.NULL, so elements are never null.
	 */
	public static LocalizedText[] getArrayValues(LocalizedTextMap[] maps, Locale locale) {
		if (maps == null) return null;
		final LocalizedText[] texts = new LocalizedText[maps.length];
		for (int i = 0; i < maps.length; i++) {
			texts[i] = maps[i].getLocalizedText(locale);
		}
		return texts;
	}
	
	/**
	 * Order carries meaning: the first element is the default. Reads iterate a snapshot without
	 * locking; writes lock the list so find-then-modify steps stay atomic.
	 */
	private final CopyOnWriteArrayList<LocalizedText> localizedTexts = new CopyOnWriteArrayList<LocalizedText>();

	/**
	 *  Construct a new empty map.
	 */
	public LocalizedTextMap() {
	}

	/**
	 * Construct a new map with the given initial text.
	 * 
	 * @param text
	 */
	public LocalizedTextMap(LocalizedText text) {
		setLocalizedText(text);
	}
	
	/**
	 * Construct a new map with the given initial text and locale.
	 * 
	 * @param text
	 *            the text for the given locale.
	 * @param locale
	 *            the locale of the text.
	 */
	public LocalizedTextMap(String text, Locale locale) {
		setText(text, locale);
	}
	
	/**
	 * The default locale is the locale of the first text in the map.
	 * @return default locale (or null if empty)
	 */
	public Locale getDefaultLocale() {
		// The iterator is a snapshot, so a concurrent clear cannot make next() fail after
		// hasNext().
		final Iterator<LocalizedText> iterator = localizedTexts.iterator();
		if (iterator.hasNext()) {
			final LocalizedText next = iterator.next();
			return next.getLocale();		
		}
		return null;
	}
	
	/**
	 * Get the localized text for the given locale. If the text for the requested locale is not available, returns the text for the default locale,
	 * or LocalizedText.NULL if there is no text at all.
	 * 
	 * @param locale
	 * @return the text for the given locale, or the default locale if the requested locale was not available (but never null)
	 */
	public LocalizedText getLocalizedText(Locale locale) {
		// Locale.toString() gives the id used for matching, e.g. "en_US", so "en" does not match
		// an "en_US" entry.
		return getLocalizedText(locale == null ? null : locale.toString());
	}

	/**
	 * Get the localized text for the given locale. If the text for the requested locale is not available, returns the text for the default locale,
	 * or LocalizedText.NULL if there is no text at all.
	 * 
	 * @param localeId
	 * @return the text for the given locale, or the default locale if the requested locale was not available (but never null)
	 */
	public LocalizedText getLocalizedText(String localeId) {
		final LocalizedText text = findLocalizedText(localeId);
		if (text != null)
			return text;
		// Fallback: the first entry may be in any locale, not only the null one.
		final Iterator<LocalizedText> iterator = localizedTexts.iterator();
		// Return the first one, if there is one.
		if (iterator.hasNext()) 
			return iterator.next();
		return LocalizedText.NULL;	
	}
	
	/**
	 * Get the text for the given locale, as a String
	 * 
	 * @param locale
	 *            the requested locale
	 * @return the text for the locale, or null if not available.
	 * @see LocalizedTextMap#getLocalizedText(Locale)
	 */
	public String getText(Locale locale) {
		final LocalizedText localizedText = getLocalizedText(locale);
		// getLocalizedText never returns null, so an empty map yields the text of
		// LocalizedText.NULL.
		return (localizedText == null)? null : localizedText.getText();
	}

	/**
	 * Check whether the map has a text for this locale already.
	 * <p>
	 * This method does not check for the default namespace, when locale is null. In that case, it always returns false.
	 * 
	 * @param locale
	 * @return
	 * @see #setText(String, Locale)
	 * @see #getText(Locale)
	 */
	public boolean hasText(Locale locale) {
		// An empty or null locale would match the null-locale entry, so it is reported as absent.
		if (locale == null || "".equals(locale.toString()))
			return false;
		
		final LocalizedText text = getLocalizedText(locale);
		// The fallback can return another locale's text; only an exact id match counts.
		return locale.toString().equals(text.getLocaleId());
	}

	/**
	 * Set the localized text to the given locale; either overriding the old name for that locale, or adding a new one.
	 * 
	 * <p>If the locale id is empty, LocalizedText.NULL_LOCALE is used instead.
	 * 
	 * <p>For searching, the locale id is used: for null ID's, the name is stored as the first element.
	 * 
	 * @param text
	 *            the LocalizedText to add
	 * @see #getLocalizedText(Locale)
	 * @see #hasText(Locale)
	 */
	public void setLocalizedText(LocalizedText text) {
		if (text == null) text = LocalizedText.NULL;
		// Empty ids are normalised so lookups and the null-locale branch treat them alike.
		if ("".equals(text.getLocaleId())) {
			text = new LocalizedText(text.getText(), LocalizedText.NULL_LOCALE);
		}
		
		final String localeId = text.getLocaleId();
		final String textValue = text.getText();

		synchronized (localizedTexts) {
			// Null locale plus null text (as LocalizedText.NULL from a null argument) empties the
			// whole map.
			if (localeId == null && textValue == null) {
				// If both as null, clear the entire map of values
				localizedTexts.clear();
			} else if (localeId == null && textValue != null) {
				// If only the locale is null, put it to the beginning
				final LocalizedText previous = findLocalizedText(null);
				if (previous != null) localizedTexts.remove(previous);
				// The null-locale text is kept at index 0 so it becomes the default locale.
				localizedTexts.add(0, text);						
			} else if (localeId != null && textValue == null) {
				// If only the text is null, remove the previously defined text, for the locale!
				final LocalizedText previous = findLocalizedText(text.getLocaleId());
				// A null text deletes that locale's entry; nothing is added.
				if (previous != null) localizedTexts.remove(previous);
			} else {
				// Both locale and text are non-null ==> just (re-)write them!
				final LocalizedText previous = findLocalizedText(text.getLocaleId());
				// A rewritten locale moves to the end, so a new text can become the default only
				// when the map is empty.
				if (previous != null) localizedTexts.remove(previous);
				localizedTexts.add(text);			
			}
		}		
	}

	/**
	 * Set the text for the given locale, either overriding an old value, or adding a new one
	 * 
	 * @param text
	 *            the text to set
	 * @param locale
	 *            the locale for which the name was given
	 * @see #setLocalizedText(LocalizedText)
	 * @see #getText(Locale)
	 * @see #hasText(Locale)
	 */
	public void setText(String text, Locale locale) {
		setLocalizedText(new LocalizedText(text, locale));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return localizedTexts.toString();
	}

	/**
	 * Returns null when absent, unlike getLocalizedText, which falls back.
	 */
	private LocalizedText findLocalizedText(String localeId) {
		
		// Treat empty locale ids as null locale ids
		if ("".equals(localeId))
			localeId = null;
		
		for (final LocalizedText text : localizedTexts) {
			if (localeId == null) {
				// If the requested locale is the default / null, then look for null
				if (text.getLocaleId() == null)
					return text;
			} else {
				if (localeId.equals(text.getLocaleId()))
					return text;
			}
		}

		// Not found
		return null;
	}

	/**
	 * Package-private entry count; LocalizedText.NULL is never stored, so an empty map has size 0.
	 */
	int size() {
		return localizedTexts.size();
	}
}
