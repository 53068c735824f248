package com.galbevo.ua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.ContentFilterElement;
import com.galbevo.ua.stack.core.ContentFilterElementResult;
import com.galbevo.ua.stack.core.ContentFilterResult;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A filter determines whether a Notification should be generated. It includes
 * evaluating the elements of an EventFilter
 * 
 */
public class ContentFilterDefinition {
	private static Logger logger = LoggerFactory
			.getLogger(ContentFilterDefinition.class);

	/**
	 * Parses an EventFilter: collects the browse paths of its select clauses
	 * and parses its where clause into the given definition, storing the
	 * where clause results in the given result.
	 * 
	 * @param root
	 *            the node manager root
	 * @param filter
	 *            the EventFilter to parse
	 * @param selectClauses
	 *            cleared and filled with the browse paths of the select
	 *            clauses; a null entry stands for a NodeId attribute
	 * @param contentFilterDefinition
	 *            receives the parsed where clause
	 * @param result
	 *            receives the where clause result
	 */
	public static void parseEventFilter(NodeManagerRoot root,
			EventFilter filter, List<List<QualifiedName>> selectClauses,
			ContentFilterDefinition contentFilterDefinition,
			EventFilterResult result) {

		// The list passed in is reused, so earlier entries are dropped before filling.
		selectClauses.clear();

		SimpleAttributeOperand[] selects = filter.getSelectClauses();

		if (selects != null) {
			QualifiedName[] aPath;
			for (SimpleAttributeOperand attrOperand : selects) {

				if (attrOperand == null)
					continue;

				aPath = attrOperand.getBrowsePath();
				logger.debug("BrowsePath={}", Arrays.toString(aPath));

				// Value selects add their browse path only when it is non-null; NodeId selects add
				// a null placeholder so that the list position still lines up with the select
				// clause.
				if (attrOperand.getAttributeId().equals(Attributes.Value)) {
					if (aPath != null)
						selectClauses.add(Arrays.asList(aPath));
				} else if (attrOperand.getAttributeId().equals(Attributes.NodeId)) {
					selectClauses.add(null);
					attrOperand.getTypeDefinitionId();
				}
			}
		}

		// The where clause is parsed even when there are no select clauses; a null where clause
		// leaves the arrays unset, so the result carries null arrays.
		contentFilterDefinition.parse(filter.getWhereClause(), root);
		result.setWhereClauseResult(new ContentFilterResult(
				contentFilterDefinition.getElementResults(),
				contentFilterDefinition.getElementDiagnosticInfos()));
	}

	private DiagnosticInfo[] elementDiagnosticInfos;
	private ContentFilterElementResult[] elementResults;

	/**
	 * The operator instances by their ContentFilterElements
	 */
	private FilterOperatorDefinition[] filterOperators;

	/**
	 * Evaluates the clauses of an EventFilter for the specified Event.
	 * 
	 * @param event
	 *            data corresponding to the Event fields needed to evaluate
	 *            the clauses in the where clause
	 * @return true, if the element evaluates to true or there is nothing to
	 *         evaluate; null, if the result is not a Boolean
	 */
	public Boolean evaluate(final EventData event,
			Boolean notifyAdvancedSymbolics) {
		// A missing filter, or a first element that failed to parse, lets every event pass.
		if ((filterOperators == null) || (filterOperators.length == 0)
				|| (filterOperators[0] == null)) {
			return true;
		}
		Boolean result;
		try {
			// Only element 0 is evaluated; it is the root, and other elements are reached through
			// its operands.
			result = (Boolean) filterOperators[0].evaluate(event,
					notifyAdvancedSymbolics);
		} catch (ClassCastException e) {
			// A non-Boolean result from the root operator becomes null rather than an exception.
			result = null;
		}
		logger.debug("evaluate: {}", result);
		return result;
	}

	/**
	 * Get the element Diagnostic Infos.
	 * 
	 * @return the array of DiagnosticInfos
	 */
	public DiagnosticInfo[] getElementDiagnosticInfos() {
		return elementDiagnosticInfos;
	}

	/**
	 * Get the element statuses.
	 * 
	 * @return the array of ContentFilterElementResults
	 */
	public ContentFilterElementResult[] getElementResults() {
		return elementResults;
	}

	/**
	 * Parses the contentFilter into operator instances, element results and
	 * diagnostic infos. The elements are parsed from last to first.
	 * 
	 * @param contentFilter
	 *            the filter to parse, may be null
	 * @param root
	 *            the node manager root
	 */
	public void parse(ContentFilter contentFilter, NodeManagerRoot root) {
		ContentFilterElement[] filterElements = (contentFilter == null) ? null
				: contentFilter.getElements();
		if (filterElements != null) {
			if (logger.isDebugEnabled()) {
				logger.debug("parse: elements.length={}", filterElements.length);
			}
			// All three arrays share the length of the element list, so index i describes element
			// i in each of them.
			filterOperators = new FilterOperatorDefinition[filterElements.length];
			elementResults = new ContentFilterElementResult[filterElements.length];
			elementDiagnosticInfos = new DiagnosticInfo[filterElements.length];
			// Elements are parsed from last to first so that operands referring to later elements
			// find those operators already in filterOperators.
			for (int i = filterElements.length - 1; i >= 0; i--) {
				ContentFilterElement element = filterElements[i];
				logger.debug("parse: i={} element={}", i, element);
				// A null element leaves all three slots null at its index.
				if (element == null)
					continue;
				filterOperators[i] = FilterOperatorDefinition.newOperator(
						element.getFilterOperator(),
						element.getFilterOperands(), root, filterOperators);

				// An unsupported operator is reported in its result slot with no diagnostic info.
				if (filterOperators[i] == null) {
					elementResults[i] = new ContentFilterElementResult(
							StatusCode
									.valueOf(StatusCodes.Bad_FilterOperatorUnsupported),
							null, null);
				} else {
					elementResults[i] = filterOperators[i].getElementResult();
					elementDiagnosticInfos[i] = filterOperators[i]
							.getElementDiagnosticInfo();
				}
				if (logger.isDebugEnabled()) {
					logger.debug("parse: i={} operator={}", i,
							filterOperators[i]);
				}

			}
		}
	}
}
