// Stand-in backend: a failed answer; StubServer sends it as {"code":<code>,"info":<message>,"data":null}.
package stub.server;

/** Thrown by routes (and by {@link Request#user()}) to answer with an error code and message. */
public final class Failure extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    public Failure(int code, String message) {
        super(message);
        this.code = code;
    }

    /** A code-400 failure: bad input or a rule of the endpoint not met. */
    public static Failure bad(String message) {
        return new Failure(400, message);
    }
}
