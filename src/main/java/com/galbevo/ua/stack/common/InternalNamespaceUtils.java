package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Maps namespace indices that a namespace table does not hold to placeholder URIs of the form
 * {@value #INVALID_PATTERN_PREFIX}index and back, so that such names survive a round trip
 * through their URI based form.
 */
public class InternalNamespaceUtils {

	/** Prefix of the placeholder URI of an index missing from the table. */
	public static final String INVALID_PATTERN_PREFIX = "urn:invalid-namespace-index:";

	/**
	 * @param namespaceIndex an index
	 * @param namespaceTable the table
	 * @return the URI of the index, or the placeholder URI when the table does not hold it
	 */
	public static String getUriOrUseInvalidPattern(int namespaceIndex, NamespaceTable namespaceTable) {
		final String uri = namespaceTable.getUri(namespaceIndex);
		// For example, index 7 missing from the table gives "urn:invalid-namespace-index:7".
		return uri != null ? uri : INVALID_PATTERN_PREFIX + namespaceIndex;
	}

	/**
	 * @param uri a URI, possibly a placeholder
	 * @param namespaceTable the table
	 * @return the index of the URI in the table, or the index the placeholder stands for
	 * @throws ServiceResultException Bad_NodeIdInvalid if
	 *             the URI is neither in the table nor a placeholder
	 */
	public static int getIndexFromPotentialInvalidPattern(String uri, NamespaceTable namespaceTable)
			throws ServiceResultException {
		// The table is asked first, so a URI it holds wins over the placeholder reading.
		final int index = namespaceTable.getIndex(uri);
		if (index >= 0)
			return index;
		if (uri != null && uri.startsWith(INVALID_PATTERN_PREFIX)) {
			try {
				// For example, "urn:invalid-namespace-index:7" gives 7. A suffix that is not a
				// decimal int falls through to Bad_NodeIdInvalid.
				return Integer.parseInt(uri.substring(INVALID_PATTERN_PREFIX.length()));
			} catch (NumberFormatException e) {
				// not a placeholder after all
			}
		}
		throw new ServiceResultException(StatusCodes.Bad_NodeIdInvalid,
				"The namespace URI is not in the namespace table: " + uri);
	}
}
