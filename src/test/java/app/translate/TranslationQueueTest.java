/*
 * Checks TranslationQueue, which sends translation requests over Gdx.net one at a time and reports
 * each result through a TranslationCallback. A confident detected language yields the text and the
 * language code, and a low-confidence one counts as undetected. A reply that is malformed or not
 * 200 fails. A full wait queue fails its oldest entry.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import app.game.Language;

public class TranslationQueueTest {
  /**
   * Each sendHttpRequest call appends to requests and to listeners at the same index, so listener
   * i answers request i.
   */
  private final List<Net.HttpRequest> requests = new ArrayList<>();
  private final List<Net.HttpResponseListener> listeners = new ArrayList<>();
  private final List<String> results = new ArrayList<>();

  @Before
  public void fakeNetAndRenderThread() {
    // The fake Net records calls instead of sending anything, and every other Net method returns
    // null.
    Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
        (proxy, method, args) -> {
          if (method.getName().equals("sendHttpRequest")) {
            requests.add((Net.HttpRequest) args[0]);
            listeners.add((Net.HttpResponseListener) args[1]);
          }
          return null;
        });
    // postRunnable runs its task at once, so callbacks happen inside handleHttpResponse and the
    // results are in order when it returns.
    Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
        new Class<?>[] {Application.class}, (proxy, method, args) -> {
          if (method.getName().equals("postRunnable")) {
            ((Runnable) args[0]).run();
          }
          return null;
        });
  }

  private TranslationCallback record(String name) {
    return new TranslationCallback() {
      @Override
      public void onFailure() {
        results.add(name + ":failed");
      }

      @Override
      public void onUndetected() {
        results.add(name + ":undetected");
      }

      @Override
      public void onSuccess(String text, String code) {
        results.add(name + ":" + code + ":" + text);
      }
    };
  }

  private static Net.HttpResponse response(int status, String body) {
    return (Net.HttpResponse) Proxy.newProxyInstance(Net.HttpResponse.class.getClassLoader(),
        new Class<?>[] {Net.HttpResponse.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getStatus": return new HttpStatus(status);
            case "getResultAsString": return body;
            default: return null;
          }
        });
  }

  @Test
  public void sendsOneRequestAtATimeAndParsesEachReply() {
    // Four enqueues give one request, so only one is in flight while the other three wait.
    TranslationQueue queue = new TranslationQueue(10, 1);
    queue.enqueue("thx u", "pt", record("a"));
    queue.enqueue("hola", "en", record("b"));
    queue.enqueue("x", "en", record("c"));
    queue.enqueue("y", "en", record("d"));
    assertEquals(1, requests.size());
    // "thx u" is expanded before sending, and the form encoding turns the space into +.
    assertTrue(requests.get(0).getContent().contains("q=thanks+you"));

    // Answering each listener starts the next send, which is why listeners 1 to 3 exist by then; a
    // confidence of 90 counts as detected.
    listeners.get(0).handleHttpResponse(response(200,
        "{\"translatedText\":\"obrigado, it's\",\"detectedLanguage\":{\"language\":\"en\",\"confidence\":90}}"));
    // A confidence of 0.2 gives onUndetected instead of a translation.
    listeners.get(1).handleHttpResponse(response(200,
        "{\"translatedText\":\"hi\",\"detectedLanguage\":{\"language\":\"es\",\"confidence\":0.2}}"));
    // A reply with no detectedLanguage fails, as does the 500 below.
    listeners.get(2).handleHttpResponse(response(200, "{\"translatedText\":\"z\"}"));
    listeners.get(3).handleHttpResponse(response(500, ""));

    assertEquals(4, requests.size());
    assertEquals(List.of("a:en:obrigado, it's", "b:undetected", "c:failed", "d:failed"), results);
  }

  @Test
  public void aFullQueueDropsItsOldestWaitingRequest() {
    // One request is sent and one may wait, so "three" pushes "two" out and fails it at once.
    TranslationQueue queue = new TranslationQueue(1, 1);
    queue.enqueue("one", "en", record("sent"));
    queue.enqueue("two", "en", record("old"));
    queue.enqueue("three", "en", record("new"));
    assertEquals(List.of("old:failed"), results);

    // A network failure on the sent request frees the line, and the next request sent is "three".
    listeners.get(0).failed(new RuntimeException());
    assertEquals(2, requests.size());
    assertTrue(requests.get(1).getContent().contains("q=three"));
  }

  @Test
  public void slangIsExpandedOnlyAsWholeWords() {
    // TY, r and u are replaced regardless of case, while "fun", which contains u, is left alone.
    assertEquals("thank you, are you fun?", SlangExpander.expandSlang("TY, r u fun?"));
  }

  @Test
  public void languageNamesAreShownInTheGameLanguageTitleCased() {
    assertEquals("Inglês", LanguageUtils.getLanguageName("en", Language.PORTUGUESE));
    assertEquals("Português Do Brasil", LanguageUtils.toTitleCase("português do BRASIL"));
    assertEquals("?", LanguageUtils.getLanguageName("", Language.ENGLISH));
  }
}
