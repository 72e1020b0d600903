// Stands in for Firestore's mutation batch result: the batch, the commit version, the per-mutation
// results, the stream token and each document's acknowledged version.
package mutation;

public final class MutationBatchResult {
    public final Object batch;
    public final Object commitVersion;
    public final Object results;
    public final Object streamToken;
    public final Object docVersions;

    public MutationBatchResult(Object batch, Object commitVersion, Object results, Object streamToken, Object docVersions) {
        this.batch = batch;
        this.commitVersion = commitVersion;
        this.results = results;
        this.streamToken = streamToken;
        this.docVersions = docVersions;
    }
}
