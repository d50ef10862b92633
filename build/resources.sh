#!/usr/bin/env bash
# Compiles the app's res/ and assets/ and every AAR's res/ in one Debian aapt run (target/resources.ap_, R.java),
# and unpacks the AARs' classes onto the class path. Run by Maven (generate-sources); $1 is the android-all jar.
set -euo pipefail
cd "$(dirname "$0")/.."
ALL_JAR=$1
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -f $T/resources.ap_; rm -rf $T/aar/x $T/fwstub $T/generated-sources/r
mkdir -p $T/aar/x $T/fwstub/res/values $T/generated-sources/r $T/classes $T/test-classes

# 1. Unpack each AAR; its classes go onto the class path (androidx.test's onto the test class path).
res_args=() packages=(unnamed)
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aar/x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    out=$T/classes; case "$aar" in */aar/test/*) out=$T/test-classes;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded' || true; }
    done
    case "$aar" in */aar/test/*) continue;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

# 2. What Debian's aapt 1 can't read in newer AARs: <id name/>, format on android: attrs,
#    forward @id references, percent dimens and <macro>.
for d in $T/aar/x/*/res; do
    [ -d "$d" ] || continue
    find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
        s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    '
    find "$d" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/="\@id\//="\@+id\//g'
    # <macro name="m">value</macro>: put value wherever @macro/m is used, then drop the macro
    macros=$(find "$d" -name '*.xml' -print0 | xargs -0 -r perl -ne 'print "$1\t$2\n" while /<macro name="([^"]*)">([^<]*)<\/macro>/g')
    if [ -n "$macros" ]; then
        printf '%s\n' "$macros" > $T/aar/macros.tsv
        find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
            BEGIN { local $/ = "\n"; open(my $f, "<", "target/aar/macros.tsv"); while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v; } }
            s/\s*<macro name="[^"]*">[^<]*<\/macro>//g;
            s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
        '
    fi
done

# 3. The public framework resources of android-all that API 29's framework-res.apk lacks (android:lStar,
#    @android:color/system_*...), at their real ids, as a second "android" package for -I.
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > $T/fwstub/have.txt
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for type in attr color dimen string integer bool style id; do
        javap -constants -cp "$ALL_JAR" "android.R\$$type" 2>/dev/null \
            | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/\1 \2/p' \
            | while read -r name id; do
                rname=$name
                [ "$type" = style ] && rname=$(echo "$name" | tr _ .)
                grep -qxF "$type/$rname" $T/fwstub/have.txt && continue
                printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$rname" "$id"
                case $type in
                    attr) printf '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' "$rname";;
                    color) printf '<color name="%s">#ff000000</color>\n' "$rname";;
                    dimen) printf '<dimen name="%s">0dp</dimen>\n' "$rname";;
                    string) printf '<string name="%s">%s</string>\n' "$rname" "$rname";;
                    integer) printf '<integer name="%s">0</integer>\n' "$rname";;
                    bool) printf '<bool name="%s">false</bool>\n' "$rname";;
                    style) printf '<style name="%s"/>\n' "$rname";;
                    id) printf '<item type="id" name="%s"/>\n' "$rname";;
                esac
            done
    done
    echo '</resources>'
} > $T/fwstub/res/values/public.xml
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/fwstub/AndroidManifest.xml
aapt package -f -x -M $T/fwstub/AndroidManifest.xml -S $T/fwstub/res -F $T/fwstub/stub.apk

# 4. One aapt run: the app's res first (its values win), then every AAR's.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
    -I "$FW" -I $T/fwstub/stub.apk -F $T/resources.ap_ -m -J $T/generated-sources/r \
    --extra-packages "$extra" 2>&1 | grep -v -E 'ResourceType|Package not found for resource|Invalid ID 0x00000000' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
