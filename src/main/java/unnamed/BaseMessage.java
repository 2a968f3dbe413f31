package unnamed;

/** Message3 under the name that AdRequestMessage and AdBlobMessage cast their payloads to. */
public abstract class BaseMessage extends Message3 {
}
