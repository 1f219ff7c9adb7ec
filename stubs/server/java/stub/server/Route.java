// Stand-in backend: one endpoint's handler, registered in StubServer's route table under its path.
package stub.server;

/** Computes the answer to one request; throws {@link Failure} to answer with an error code. */
@FunctionalInterface
public interface Route {
    Reply handle(Request req);
}
