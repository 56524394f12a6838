// Stand-in for the Firestore backend that the app's channel reaches: it holds documents by path, which a
// caller fills, and answers the app's calls from them.
package server;

import java.util.*;
import proto.*;

public final class FirestoreServer {
    public static final FirestoreServer INSTANCE = new FirestoreServer();
    // Fields by document path, such as "scores/a".
    public final Map<String, Map<String, Object>> documents = new java.util.concurrent.ConcurrentHashMap<>();

    // A call of the method: it takes a request and gives the responses.
    public java.util.function.Function<Object, List> open(com.google.android.gms.common.api.internal.MethodDescriptor method) {
        if (!method.fullName().equals("google.firestore.v1.Firestore/RunAggregationQuery")) {
            throw new IllegalArgumentException("Unknown method " + method.fullName());
        }
        return request -> List.of(aggregate((AggregationRequest) request));
    }

    // The collection's documents by path; with an order-by field, those without it are left out.
    public Map<String, Map<String, Object>> query(String collection, String orderBy) {
        Map<String, Map<String, Object>> found = new TreeMap<>();
        documents.forEach((path, fields) -> {
            if (new model.DocKey(path).collection().equals(collection) && (orderBy == null || fields.containsKey(orderBy))) {
                found.put(path, fields);
            }
        });
        return found;
    }

    // Values that are not numbers are skipped; a sum is whole when every value is.
    private AggregationResponse aggregate(AggregationRequest request) {
        StructuredQueryMessage query = request.getQuery().getQuery();
        Collection<Map<String, Object>> found = query(query.getCollection(), query.getOrderBy()).values();
        Map<String, Object> results = new HashMap<>();
        for (AggregationMessage aggregation : request.getQuery().getAggregationsList()) {
            Object operator = aggregation.getOperator();
            String field = operator instanceof SumMessage sum ? sum.getField().getFieldPath()
                    : operator instanceof AverageMessage average ? average.getField().getFieldPath() : null;
            List<Number> values = found.stream().map(fields -> field == null ? null : fields.get(field)).filter(Number.class::isInstance).map(Number.class::cast).toList();
            double sum = values.stream().mapToDouble(Number::doubleValue).sum();
            boolean whole = values.stream().allMatch(value -> value instanceof Long || value instanceof Integer);
            // A sum of whole numbers wraps here on long overflow, unlike Firestore, which gives a
            // double when such a sum overflows.
            results.put(aggregation.getAlias(), field == null ? (Object) (long) found.size() : operator instanceof SumMessage
                    ? (whole ? (Object) values.stream().mapToLong(Number::longValue).sum() : sum) : values.isEmpty() ? null : sum / values.size());
        }
        AggregationResponse response = new AggregationResponse();
        AggregationResponse.putAllResults(response, results);
        return response;
    }
}
