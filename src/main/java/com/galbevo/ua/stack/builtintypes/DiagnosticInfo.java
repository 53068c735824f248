package com.galbevo.ua.stack.builtintypes;

import java.util.Objects;

/**
 * The OPC UA built-in type DiagnosticInfo (OPC UA Part 4, 7.12): the symbolic id, namespace URI,
 * localized text and locale, each as an index into the string table of the response header, an
 * additional text, and the status code and diagnostics of an inner operation. Every part is
 * optional (null).
 */
public class DiagnosticInfo {

	/**
	 * These four are indices into the string table of the response header, not the strings
	 * themselves. Null means the part is absent.
	 */
	private Integer symbolicId;
	private Integer namespaceUri;
	private Integer localizedText;
	private Integer locale;
	private String additionalInfo;
	private StatusCode innerStatusCode;
	private DiagnosticInfo innerDiagnosticInfo;

	/**
	 * An empty DiagnosticInfo.
	 */
	public DiagnosticInfo() {
	}

	/**
	 * @param additionalInfo additional text, or null
	 * @param innerStatusCode the status code of an inner operation, or null
	 * @param symbolicId index of the symbolic id in the string table, or null
	 * @param namespaceUri index of the namespace URI of the symbolic id in the string table, or
	 *            null
	 * @param localizedText index of the localized text in the string table, or null
	 * @param locale index of the locale of the text in the string table, or null
	 * @param innerDiagnosticInfo the diagnostics of an inner operation, or null
	 */
	public DiagnosticInfo(String additionalInfo, StatusCode innerStatusCode, Integer symbolicId, Integer namespaceUri,
			Integer localizedText, Integer locale, DiagnosticInfo innerDiagnosticInfo) {
		// The arguments come in a different order from the fields (text and status first, then the
		// indices), so callers must pass them by position with care.
		this.additionalInfo = additionalInfo;
		this.innerStatusCode = innerStatusCode;
		this.symbolicId = symbolicId;
		this.namespaceUri = namespaceUri;
		this.localizedText = localizedText;
		this.locale = locale;
		this.innerDiagnosticInfo = innerDiagnosticInfo;
	}

	public Integer getSymbolicId() {
		return symbolicId;
	}

	public void setSymbolicId(Integer symbolicId) {
		this.symbolicId = symbolicId;
	}

	public Integer getNamespaceUri() {
		return namespaceUri;
	}

	public void setNamespaceUri(Integer namespaceUri) {
		this.namespaceUri = namespaceUri;
	}

	public Integer getLocalizedText() {
		return localizedText;
	}

	public void setLocalizedText(Integer localizedText) {
		this.localizedText = localizedText;
	}

	public Integer getLocale() {
		return locale;
	}

	public void setLocale(Integer locale) {
		this.locale = locale;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public StatusCode getInnerStatusCode() {
		return innerStatusCode;
	}

	public void setInnerStatusCode(StatusCode innerStatusCode) {
		this.innerStatusCode = innerStatusCode;
	}

	public DiagnosticInfo getInnerDiagnosticInfo() {
		return innerDiagnosticInfo;
	}

	public void setInnerDiagnosticInfo(DiagnosticInfo innerDiagnosticInfo) {
		this.innerDiagnosticInfo = innerDiagnosticInfo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Requires the exact same class, so a subclass instance never equals a plain
		// DiagnosticInfo and equals stays symmetric.
		if (obj == null || obj.getClass() != getClass())
			return false;
		final DiagnosticInfo o = (DiagnosticInfo) obj;
		// innerDiagnosticInfo is compared recursively, so the cost grows with the depth of the
		// inner chain. hashCode and toString recurse the same way.
		return Objects.equals(symbolicId, o.symbolicId) && Objects.equals(namespaceUri, o.namespaceUri)
				&& Objects.equals(localizedText, o.localizedText) && Objects.equals(locale, o.locale)
				&& Objects.equals(additionalInfo, o.additionalInfo) && Objects.equals(innerStatusCode, o.innerStatusCode)
				&& Objects.equals(innerDiagnosticInfo, o.innerDiagnosticInfo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(symbolicId, namespaceUri, localizedText, locale, additionalInfo, innerStatusCode,
				innerDiagnosticInfo);
	}

	@Override
	public String toString() {
		return "DiagnosticInfo(symbolicId=" + symbolicId + ", namespaceUri=" + namespaceUri + ", localizedText="
				+ localizedText + ", locale=" + locale + ", additionalInfo=" + additionalInfo + ", innerStatusCode="
				+ innerStatusCode + ", innerDiagnosticInfo=" + innerDiagnosticInfo + ")";
	}
}
