/*
 * Turns one element of an event filter's where clause into an evaluator. newOperator decodes each
 * operand into an Operand lambda, builds the operator's subclass through create and records the
 * element result. evaluate gathers each operand's value for an event and hands them to apply.
 * ElementOperands read the shared operators array by index only at evaluation time, so elements
 * may refer to ones created later.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.ContentFilterElementResult;
import com.galbevo.ua.stack.core.ElementOperand;
import com.galbevo.ua.stack.core.FilterOperator;
import com.galbevo.ua.stack.core.LiteralOperand;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.DecodingException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * One element of the where clause of an EventFilter (OPC UA Part 4, 7.4): the operator and its
 * operands. The operands are literal values, the fields of the event (SimpleAttributeOperands) and
 * the results of other elements (ElementOperands).
 * <p>
 * The operators Cast, BitwiseAnd, BitwiseOr, InView and RelatedTo and the AttributeOperand are not
 * supported.
 */
abstract class FilterOperatorDefinition {

    /**
     * An operand of an element, which gives its value for an event.
     */
    private interface Operand {
        Object getValue(EventData event, Boolean notifyAdvancedSymbolics);
    }

    private static final QualifiedName EVENT_TYPE = new QualifiedName("EventType");

    /**
     * Creates the operator of an element.
     *
     * @param operator
     *            the operator
     * @param operands
     *            the encoded operands
     * @param root
     *            the node manager root, which gives the types and the encoder context
     * @param operators
     *            the operators of all the elements, which the ElementOperands refer to
     * @return the operator, or null if the operator is not supported
     */
    static FilterOperatorDefinition newOperator(FilterOperator operator, ExtensionObject[] operands,
            NodeManagerRoot root, FilterOperatorDefinition[] operators) {
        if (operator == null) {
            return null;
        }
        int count = operands == null ? 0 : operands.length;
        Operand[] decoded = new Operand[count];
        StatusCode[] operandResults = new StatusCode[count];
        boolean valid = true;
        // Every operand is decoded and given its own status, even after one fails, so the element
        // result reports each bad operand.
        for (int i = 0; i < count; i++) {
            decoded[i] = decodeOperand(operands[i], root, operators);
            operandResults[i] = decoded[i] == null ? StatusCode.valueOf(StatusCodes.Bad_FilterOperandInvalid)
                    : StatusCode.GOOD;
            valid &= decoded[i] != null;
        }
        // Operands are decoded before the operator is known to be supported; for an unsupported
        // operator they are discarded and null is returned.
        FilterOperatorDefinition definition = create(operator, root);
        if (definition == null) {
            return null;
        }
        definition.operands = decoded;
        StatusCode status = StatusCode.GOOD;
        // An invalid operand takes precedence over a wrong operand count; a maxOperands of -1
        // means no upper bound, as for InList. Example: Between with two operands gives
        // Bad_FilterOperandCountMismatch.
        if (!valid) {
            status = StatusCode.valueOf(StatusCodes.Bad_FilterOperandInvalid);
        } else if (count < definition.minOperands || (definition.maxOperands >= 0 && count > definition.maxOperands)) {
            status = StatusCode.valueOf(StatusCodes.Bad_FilterOperandCountMismatch);
        }
        definition.valid = status.isGood();
        definition.elementResult = new ContentFilterElementResult(status, operandResults, null);
        return definition;
    }

    private static FilterOperatorDefinition create(FilterOperator operator, final NodeManagerRoot root) {
        switch (operator) {
        case Equals:
            return new FilterOperatorDefinition(2, 2) {
                @Override
                Object apply(Object[] v) {
                    return valueEquals(v[0], v[1]);
                }
            };
        case IsNull:
            return new FilterOperatorDefinition(1, 1) {
                @Override
                Object apply(Object[] v) {
                    return v[0] == null;
                }
            };
        case GreaterThan:
            // Each comparison yields false, not null, when compare cannot order the two values.
            return comparison(c -> c > 0);
        case LessThan:
            return comparison(c -> c < 0);
        case GreaterThanOrEqual:
            return comparison(c -> c >= 0);
        case LessThanOrEqual:
            return comparison(c -> c <= 0);
        case Like:
            return new FilterOperatorDefinition(2, 2) {
                @Override
                Object apply(Object[] v) {
                    // The whole text of the first operand must match the pattern given by the
                    // second; a null on either side gives false.
                    if (v[0] == null || v[1] == null) {
                        return false;
                    }
                    return likePattern(text(v[1])).matcher(text(v[0])).matches();
                }
            };
        case Not:
            return new FilterOperatorDefinition(1, 1) {
                @Override
                Object apply(Object[] v) {
                    // Not of anything but a Boolean gives null, so an unknown operand stays
                    // unknown instead of becoming true.
                    return v[0] instanceof Boolean ? !(Boolean) v[0] : null;
                }
            };
        case Between:
            return new FilterOperatorDefinition(3, 3) {
                @Override
                Object apply(Object[] v) {
                    // Example: operands 5, 1 and 10 give compare results 1 and -1, so 5 lies
                    // between them; both bounds are inclusive.
                    Integer low = compare(v[0], v[1]);
                    Integer high = compare(v[0], v[2]);
                    return low != null && high != null && low >= 0 && high <= 0;
                }
            };
        case InList:
            return new FilterOperatorDefinition(2, -1) {
                @Override
                Object apply(Object[] v) {
                    // The first operand is compared with each of the rest using valueEquals, and
                    // the first match ends the loop.
                    for (int i = 1; i < v.length; i++) {
                        if (valueEquals(v[0], v[i])) {
                            return true;
                        }
                    }
                    return false;
                }
            };
        case And:
            return new FilterOperatorDefinition(2, 2) {
                @Override
                Object apply(Object[] v) {
                    // Three-valued logic: any false gives false, two trues give true, and any
                    // other mix, such as null or a non-Boolean, gives null.
                    if (Boolean.FALSE.equals(v[0]) || Boolean.FALSE.equals(v[1])) {
                        return false;
                    }
                    return Boolean.TRUE.equals(v[0]) && Boolean.TRUE.equals(v[1]) ? true : null;
                }
            };
        case Or:
            return new FilterOperatorDefinition(2, 2) {
                @Override
                Object apply(Object[] v) {
                    // Mirrors And: any true gives true, two falses give false, and any other mix
                    // gives null.
                    if (Boolean.TRUE.equals(v[0]) || Boolean.TRUE.equals(v[1])) {
                        return true;
                    }
                    return Boolean.FALSE.equals(v[0]) && Boolean.FALSE.equals(v[1]) ? false : null;
                }
            };
        case OfType:
            return new FilterOperatorDefinition(1, 1) {
                @Override
                Object evaluate(EventData event, Boolean notifyAdvancedSymbolics) {
                    if (!((FilterOperatorDefinition) this).valid) {
                        return null;
                    }
                    Object typeId = operands[0].getValue(event, notifyAdvancedSymbolics);
                    Object eventType = event.getFieldValue(Collections.singletonList(EVENT_TYPE));
                    NodeId wanted = toNodeId(typeId, root);
                    NodeId actual = toNodeId(eventType, root);
                    if (wanted == null || actual == null) {
                        return false;
                    }
                    UaNode type = root.getNodeManagerTable().findNode(actual);
                    // When the event type's node is a UaType, subtypes match too; when the node is
                    // unknown or not a type, only the exact same NodeId matches.
                    return (type instanceof UaType) ? ((UaType) type).inheritsFrom(wanted) : actual.equals(wanted);
                }

                @Override
                Object apply(Object[] v) {
                    return null;
                }
            };
        default:
            return null;
        }
    }

    private static FilterOperatorDefinition comparison(final java.util.function.IntPredicate test) {
        return new FilterOperatorDefinition(2, 2) {
            @Override
            Object apply(Object[] v) {
                Integer c = compare(v[0], v[1]);
                return c != null && test.test(c);
            }
        };
    }

    /**
     * @return the comparison of the values, or null if they cannot be compared
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Integer compare(Object a, Object b) {
        if (a == null || b == null) {
            return null;
        }
        if (a instanceof Number && b instanceof Number) {
            // Numbers of different classes compare by value: Integer 5 and Double 5.0 become
            // decimals 5 and 5.0, which compare as 0.
            return toDecimal((Number) a).compareTo(toDecimal((Number) b));
        }
        // If either side is LocalizedText, both are compared as strings: the LocalizedText by its
        // text and the other by String.valueOf.
        if (a instanceof LocalizedText || b instanceof LocalizedText) {
            return text(a).compareTo(text(b));
        }
        // Other Comparables compare only when the second value is an instance of the first one's
        // class.
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return null;
    }

    private static Operand decodeOperand(ExtensionObject operand, NodeManagerRoot root,
            final FilterOperatorDefinition[] operators) {
        if (operand == null) {
            return null;
        }
        Object o;
        try {
            // An operand that cannot be decoded, or whose type is not one of the three handled
            // here, yields null and is reported as Bad_FilterOperandInvalid.
            o = operand.decode(root.getNodeManagerTable().getEncoderContext());
        } catch (DecodingException e) {
            return null;
        }
        if (o instanceof LiteralOperand) {
            final Variant value = ((LiteralOperand) o).getValue();
            return (event, flag) -> value == null ? null : value.getValue();
        }
        if (o instanceof ElementOperand) {
            final int index = ((ElementOperand) o).getIndex().intValue();
            // Only the index range is checked here; the element at that index is read at
            // evaluation time.
            if (index < 0 || index >= operators.length) {
                return null;
            }
            // Each ElementOperand has its own per-thread flag: if evaluating the referenced
            // element comes back to this same operand on the same thread, the inner call gives
            // null instead of recursing without end.
            final ThreadLocal<Boolean> active = new ThreadLocal<>();
            return (event, flag) -> {
                if (operators[index] == null || Boolean.TRUE.equals(active.get())) {
                    return null;
                }
                active.set(Boolean.TRUE);
                try {
                    return operators[index].evaluate(event, flag);
                } finally {
                    // Clearing the flag in finally keeps an exception from the nested element from
                    // leaving this operand blocked for later events on the thread.
                    active.remove();
                }
            };
        }
        if (o instanceof SimpleAttributeOperand) {
            SimpleAttributeOperand s = (SimpleAttributeOperand) o;
            // Selecting the NodeId attribute passes a null path to the event; otherwise the browse
            // path is used, with a missing path becoming an empty list.
            final List<QualifiedName> path = Attributes.NodeId.equals(s.getAttributeId()) ? null
                    : s.getBrowsePath() == null ? Collections.<QualifiedName> emptyList() : Arrays.asList(s
                            .getBrowsePath());
            return (event, flag) -> event.getFieldValue(path);
        }
        return null;
    }

    /**
     * Translates a Like pattern into a Java regex: % becomes any run of characters, _ any single
     * character, a backslash makes the next character literal, and every other character is
     * quoted. Example: A_c% becomes A, any character, c, then anything.
     */
    private static Pattern likePattern(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '%') {
                regex.append(".*");
            } else if (c == '_') {
                regex.append('.');
            } else if (c == '[') {
                // Text between [ and the next ] is quoted into a regex character class, keeping a
                // leading ^ as negation; a [ with no closing ] is matched literally.
                int end = pattern.indexOf(']', i);
                if (end < 0) {
                    regex.append("\\[");
                } else {
                    String set = pattern.substring(i + 1, end);
                    regex.append('[').append(set.startsWith("^") ? "^" + Pattern.quote(set.substring(1)) : Pattern
                            .quote(set)).append(']');
                    i = end;
                }
            } else if (c == '\\' && i + 1 < pattern.length()) {
                regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        // DOTALL lets % and _ match line breaks too.
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }

    private static String text(Object o) {
        if (o instanceof LocalizedText) {
            return ((LocalizedText) o).getText();
        }
        return String.valueOf(o);
    }

    private static BigDecimal toDecimal(Number n) {
        try {
            // The number's decimal string is used where it parses, keeping exact values; otherwise
            // its double value is used.
            return new BigDecimal(n.toString());
        } catch (NumberFormatException e) {
            return BigDecimal.valueOf(n.doubleValue());
        }
    }

    /**
     * An ExpandedNodeId is resolved through the server's namespace table; one that cannot be
     * resolved, or any other type, gives null.
     */
    private static NodeId toNodeId(Object o, NodeManagerRoot root) {
        if (o instanceof NodeId) {
            return (NodeId) o;
        }
        if (o instanceof ExpandedNodeId) {
            try {
                return root.getNamespaceTable().toNodeId((ExpandedNodeId) o);
            } catch (ServiceResultException e) {
                return null;
            }
        }
        return null;
    }

    private static boolean valueEquals(Object a, Object b) {
        // Two nulls are equal and one null is not. Otherwise compare is tried first, so 5 and 5.0
        // are equal, and equals decides for values compare cannot order.
        if (a == null || b == null) {
            return a == b;
        }
        Integer c = compare(a, b);
        if (c != null) {
            return c == 0;
        }
        return a.equals(b);
    }

    private ContentFilterElementResult elementResult;
    private final int maxOperands;
    private final int minOperands;
    /**
     * Set by newOperator; an entry is null only when its operand failed to decode, which also
     * makes valid false, so evaluate never calls a null operand.
     */
    protected Operand[] operands = new Operand[0];
    private boolean valid = true;

    private FilterOperatorDefinition(int minOperands, int maxOperands) {
        this.minOperands = minOperands;
        this.maxOperands = maxOperands;
    }

    /**
     * Evaluates the element for the event.
     *
     * @param event
     *            the event
     * @param notifyAdvancedSymbolics
     *            not used by the supported operators
     * @return the result: a Boolean for the logical operators, or null if it cannot be evaluated
     */
    Object evaluate(EventData event, Boolean notifyAdvancedSymbolics) {
        if (!valid) {
            return null;
        }
        // All operands are evaluated before apply, so And and Or see every value even when the
        // first already decides the result.
        Object[] values = new Object[operands.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = operands[i].getValue(event, notifyAdvancedSymbolics);
        }
        return apply(values);
    }

    /**
     * @return the diagnostic info of the element, or null
     */
    DiagnosticInfo getElementDiagnosticInfo() {
        return null;
    }

    /**
     * @return the result of parsing the element
     */
    ContentFilterElementResult getElementResult() {
        return elementResult;
    }

    /**
     * Applies the operator to the values of the operands.
     */
    abstract Object apply(Object[] values);
}
